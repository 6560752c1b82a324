/*
 * Shared constants: string keys for passing values between screens and for configuration, integer
 * request codes, and a few fixed limits and mode values. All of them are compile-time constants,
 * so callers that use them get the literal value inlined.
 */
package com.peltelin.driver.util;

/**公共参数Key
 */
public interface ParamKeys {
    /**
     * Marks an absent id; callers compare against -1.
     */
    int INVALID_ID = -1;

    /**
     * 点位信息
     */
    String PARAM_COLLECT_INFO = "param_collect_info";

    /**
     * String,请求参数
     */
    String PARAMS_MSG = "params_msg";
    /**
     * 订单id
     */
    String PARAMS_OIDS = "params_oids";

    /**
     * 订单id
     */
    String PARAMS_OID = "params_oid";

    /**
     * 行程id
     */
    String PARAMS_TRAVEL_ID = "params_travel_id";

    /**
     * 订单业务类型
     */
    String PARAMS_ORDER_TYPE = "params_order_type";
    /**
     * 新订单的实体类
     */
    String PARAMS_NEW_ORDER = "params_new_order";
    /**
     * 去接机即将指派的实体类
     */
    String PARAMS_GOPICK_NEW_ORDER = "params_gopick_new_order";

    /**
     * 扫码的类型
     */
    String PARAMS_SCENE = "params_scene";

    /**
     * 扫码之后的提交时候的等待状态
     */
    String PARAMS_PAY_STATUS = "params_pay_status";

    /**
     * 扫码控制 当前界面的模式
     */
    int MODE_SINGLE = 1;
    /**
     * 用于 gpt 支付 订单详情界面
     */
    String MSG_PAY = "msg_pay";
    /**
     * 自动关闭态
     */
    int NONE = 0;
    /**
     * 标准态
     */
    int TYPE_STANDARD = 1;
    /**
     * extraMsg 标准态内容：protoBuf, byte数组
     */
    String MSG_EXTRA_PROTOBUF_BYTES = "msg_extra_protobuf_bytes";

    /**
     * 服务端地址
     */
    String API_URL = "api_url";

    /**
     * Key for a second server address entry, separate from API_V2_URL.
     */
    String API_V2_OTHER_URL = "api_v2_other_url";

    /**
     * 放行号接口地址
     */
    String SERV_STANDARD_URL = "serv_standard_url";

    String API_V2_URL = "api_v2_url";

    /**
     * Configuration key for the passport server address.
     */
    String PASSPORT_URL = "passport_url";

    /**
     * Key for the fee detail page address.
     */
    String FEE_DETAIL_URL="fee_detail_url";

    String MSG_ACTION_ANNOUNCE = "msg_action_announce";

    String PARAMS_TTS = "params_tts";

    /**
     * Unlike the other keys, this value is upper case and equals the constant's own name.
     */
    String ACTION_GET_PAYMENT = "ACTION_GET_PAYMENT";

    /**
     * Push connection host and port are stored under two separate keys.
     */
    String PUSH_IP_KEY = "push_ip";
    String PUSH_PORT = "push_port";

    /**
     * 开发环境的配置文件名称
     */
    String DEV_CONFIG_FILE = "udache_dev.txt";

    /**
     * 最大数量
     */
    int MAX_COUNT = 100;


    /**
     * 订单操作结果
     */
    String ACTION_RUNNING_ORDER_RESULT = "action_running_order_result";
    /**
     * Key paired with ACTION_RUNNING_ORDER_RESULT for the result payload.
     */
    String PARAM_RUNNING_ORDER_RESULT = "param_running_order_result";
    String PARAMS_END_CHARGE_RESPONSE = "params_end_charge_response";

    String PARAMS_PAY_TYPE_TXT = "params_pay_type_txt";

    /**
     * Small fixed limit, set at 10 against MAX_COUNT's 100.
     */
    int LIMIT_SMALL = 10;

    /**
     * Empty-string constant usable where a non-null default is needed.
     */
    String EMPTY_STRING = "";

    int LEVEL_THREE = 3;

    /**
     * 是否弹框卡片
     */
    String SHOW_DIALOG_CARD = "show_dialog_card";

    /**
     * Request codes must differ from one another wherever results for several requests reach the
     * same handler. The values here (258, 260, 276, 280, 283, 312, 313, 450) are all distinct.
     */
    int REQUEST_CODE_SCAN = 260;

    int REQUEST_CODE_PAY = 258;

    int REQUEST_CODE_276 = 276;

    int REQUEST_CODE_TRAVEL = 280;

    int REQUEST_CODE_CHARGE = 283;

    int REQUEST_CODE_REFUND = 312;

    int REQUEST_CODE_313 = 313;

    int REQUEST_CODE_450 = 450;

}
