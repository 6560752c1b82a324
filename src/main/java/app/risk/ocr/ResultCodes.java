package app.risk.ocr;

/**
 * Integer result codes grouped by range: negatives, 1–20, 88, then 101+, 201+ and 301+. CODE_1_A
 * and CODE_1_B share the value 1, so callers cannot tell them apart by value, and one switch
 * cannot use both as case labels.
 */
public class ResultCodes {
    /**
     * -1 动态词库更新出现异常
     */
    public static final int CODE_MINUS_1 = -1;

    /**
     * -2 InterruptedException ， 线程中断了
     */
    public static final int CODE_MINUS_2 = -2;

    /**
     * 1.a 加载预测模型库出现异常
     */
    public static final int CODE_1_A = 1;

    /**
     * 1.b 加载预测模型库出现异常
     */
    public static final int CODE_1_B = 1;

    /**
     * 2 OOM or 切割图片出现异常
     */
    public static final int CODE_2 = 2;

    /**
     * 3 参数是null
     */
    public static final int CODE_3 = 3;

    /**
     * 4 融合结果为null
     */
    public static final int CODE_4 = 4;

    /**
     * 5 非身份证人像正面图片
     */
    public static final int CODE_5 = 5;

    /**
     * 6 自拍人像低置信度
     */
    public static final int CODE_6 = 6;

    /**
     *  7 不符合拍摄标准
     */
    public static final int CODE_7 = 7;

    /**
     * 8 采集视频数据不够ss
     */
    public static final int CODE_8 = 8;
    /**
     * 10 单帧人脸分析异常
     */
    public static final int CODE_10 = 10;
    /**
     * 11 单帧人脸分析为null
     */
    public static final int CODE_11 = 11;
    /**
     * 12 多帧人脸分析为null
     */
    public static final int CODE_12 = 12;
    /**
     * 13 多帧人像分析异常
     */
    public static final int CODE_13 = 13;
    /**
     *  14 活体不合法
     */
    public static final int CODE_14 = 14;
    /**
     *  15 活体 低于阈值
     */
    public static final int CODE_15 = 15;
    /**
     * 16 multi frame data 为 null ， 多帧人脸数据为null
     */
    public static final int CODE_16 = 16;
    /**
     * 17 算法预测异常
     */
    public static final int CODE_17 = 17;
    /**
     * 18 算法静默活体探测异常exception
     */
    public static final int CODE_18 = 18;
    /**
     * 19 分析人脸结果是null
     */
    public static final int CODE_19 = 19;
    /**
     * 20 singe frame data 是null, 单帧人脸数据
     */
    public static final int CODE_20 = 20;

    /**
     * No description is given for 88; it stands apart from the 1–20 and 101+ groups.
     */
    public static final int CODE_88 = 88;

    /**
     * 101: 护照页识别异常
     */
    public static final int CODE_101 = 101;
    /**
     * 102: 68点识别异常
     */
    public static final int CODE_102 = 102;
    /**
     * 103: 取像异常
     */
    public static final int CODE_103 = 103;
    /**
     * 104: 检测合照异常（Detect poster failed!）
     */
    public static final int CODE_104 = 104;

    /**
     * 201: 解密秘钥为空
     */
    public static final int CODE_201 = 201;
    /**
     * 202: 解密前设备参数为空
     */
    public static final int CODE_202 = 202;

    /**
     * 301: 引擎未初始化
     */
    public static final int CODE_301 = 301;
    /**
     * 302: 引擎初始化失败: %d, 原因: %s
     */
    public static final int CODE_302 = 302;

    /**
     * 303: 参数错误: mPassportPageInfo 为 null
     */
    public static final int CODE_303 = 303;
}
