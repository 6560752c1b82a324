/*
 * Nested groups of string constants for order handling. ParamKeys names the values passed with an
 * order, such as the travel id, order id, pay status and state. ActionKeys names order events,
 * such as status changes, cancellations, route changes and payment.
 */
package orderbiz;

/**
 * 类常量
 */
public interface OrderConstants {

    interface Order {

        interface ParamKeys {
            String TRAVEL_ID_PARAM = "params_travel_id";

            String OID_PARAM = "params_oid";

            String PAY_STATUS_PARAM = "params_pay_status";

            /**
             * Unlike most keys here, this value has no "params_" prefix and is written in camel
             * case.
             */
            String PRE_FINISHED_PARAM = "isOrderPreFinished";

            String DATA_PARAM = "params_data";

            String BUSINESS_ID_PARAM = "order_business_id";

            String IM_PRODUCT_ID_PARAM = "im_product_id";

            String PASSENGER_ID_PARAM = "order_passenger_id";

            String STATE_PARAM = "o_state";
        }

        interface ActionKeys {

            String ACTION_ORDER_STATUS_CHANGED = "action_order_status_changed";

            String ACTION_ORDER_SERVING_ACTIVITY_FINISHED = "action_order_serving_activity_finished";

            String ACTION_ORDER_CANCELED_BY_DRIVER = "action_order_canceled_by_driver";

            String ACTION_ORDER_CHANGE_ROUTE = "action_order_change_route";

            String ACTION_ORDER_CANCEL_BY_PASSENGER = "action_order_cancel_by_passenger";

            /**
             * The only action value in upper case, matching its constant name. Match it exactly as
             * written.
             */
            String ACTION_GET_PAYMENT = "ACTION_GET_PAYMENT";

            String ACTION_ORDER_FINISH_SUCCESS = "action_order_finish_success";

            String ACTION_ORDER_STATUS_ERROR = "action_order_status_error";
        }
    }

}
