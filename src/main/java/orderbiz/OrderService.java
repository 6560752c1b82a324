/*
 * Order contract that joins two order-info interfaces from other providers and adds getters. The
 * getters cover identifiers, start, end and listed points of interest, payment, call type, trace
 * id and many boolean state checks. Implementers satisfy all three contracts at once.
 */
package orderbiz;

import com.didi.sdk.business.api.IMServiceProvider;
import com.didi.sdk.business.api.MapServiceProvider;
import com.didi.sdk.business.api.OrderProvider;

import java.util.List;

public interface OrderService
        extends IMServiceProvider.ImOrderInfo,
        OrderProvider.OrderInfo {

    /**
     * Integer forms of true and false: 1 and 0.
     */
    int FLAG_TRUE = 1;
    int FLAG_FALSE = 0;

    int TYPE_DEFAULT = 1;

    String getOrderId();

    String getDriverId();

    MapServiceProvider.Poi getStartPoi();

    MapServiceProvider.Poi getEndPoi();

    int getPayStatus();

    boolean isInvoiceNeeded();

    List<MapServiceProvider.Poi> getPoiList();

    int getCallType();

    boolean isCarpooling();

    boolean isSafeMode();

    String getTraceId();

    @Override
    int getServiceType();

    @Override
    int getOrderStatus();

    boolean isEvaluated();

    boolean isSilent();

    boolean isLocked();

    boolean isOnline();

    boolean isPoolingOrder();

    boolean isShareEnabled();

    boolean isWaitingForPassenger();

    boolean isDriverArrived();

    boolean isPaymentRequired();

    boolean isCancelable();

    boolean isServing();

    boolean isOverdue();

    boolean isRouteChanged();

    boolean isPriorityOrder();

    boolean isTipEnabled();

    boolean isChanging();

    boolean isFinished();

}
