/*
 * Holds the result of one location attempt as a mutable record: an error number and sub-code,
 * message, reason, extra info, time taken, failure detail and timestamp. The class also defines
 * shared constants: message texts, integer error codes and provider type names. Nothing in this
 * class ties a code to a message, so callers choose the pair they set.
 */
package com.didichuxing.bigdata.dp.locsdk;

/**
 * 错误码类
 *
 */
public class ErrInfo {

    /**
     * 错误消息说明
     */
    public static final String ERR_MSG_18 = "成功。";

    /**
     * ERR_MSG_2 and ERR_MSG_9 hold the same text, as do ERR_MSG_3, ERR_MSG_10 and ERR_MSG_11, so
     * these cannot be told apart by their text alone.
     */
    public static final String ERR_MSG_1 = "网络请求常规错误。";

    public static final String ERR_MSG_2 = "网络请求出现异常。";

    public static final String ERR_MSG_3 = "其他原因引起的定位失败。";

    public static final String ERR_MSG_4 = "应用没有被授权。";

    public static final String ERR_MSG_5 = "无定位权限，请开启定位开关和GPS。";

    public static final String ERR_MSG_6 = "无定位权限，请授予应用定位相关权限,并开启定位开关和GPS。";


    public static final String ERR_MSG_7 = "网络请求队列已满。";

    public static final String ERR_MSG_8 = "后台已有定位权限。";

    public static final String ERR_MSG_9 = "网络请求出现异常。";

    public static final String ERR_MSG_10 = "其他原因引起的定位失败。";

    public static final String ERR_MSG_11 = "其他原因引起的定位失败。";

    public static final String ERR_MSG_12 = "后台无定位权限，请授予应用定位相关权限。";


    public static final String ERR_MSG_13 = "网络连接错误，请检查网络。";

    public static final String ERR_MSG_14 = "用户已授予应用定位相关权限。";

    public static final String ERR_MSG_15 = "网络请求返回结果异常。";

    public static final String ERR_MSG_16 = "无法获取用于定位的wifi热点或基站信息。";

    public static final String ERR_MSG_17 = "定位开关已开启。";

    public static final String ERR_MSG_19 = "无定位权限，请授予应用定位相关权限。";

    public static final String ERR_MSG_20 = "服务器没有返回位置信息。";
    public static final String ERR_MSG_21 = "业务模块没有被授权。";

    /**
     * Codes fall into groups: 0 to 4, 101 to 108 with 1000, 201 to 202, and 301 to 306. ERR_CODE_0
     * equals the default errNo that the no-argument constructor sets.
     */
    public static final int ERR_CODE_0 = 0;
    public static final int ERR_CODE_1 = 1;
    public static final int ERR_CODE_2 = 2;
    public static final int ERR_CODE_4 = 4;
    public static final int ERR_CODE_101 = 101;
    public static final int ERR_CODE_102 = 102;
    public static final int ERR_CODE_103 = 103;
    public static final int ERR_CODE_104 = 104;
    public static final int ERR_CODE_105 = 105;
    public static final int ERR_CODE_106 = 106;
    public static final int ERR_CODE_107 = 107;
    public static final int ERR_CODE_108 = 108;
    public static final int ERR_CODE_1000 = 1000;

    public static final int ERR_CODE_201 = 201;
    public static final int ERR_CODE_202 = 202;

    public static final int ERR_CODE_301 = 301;
    public static final int ERR_CODE_302 = 302;
    public static final int ERR_CODE_303 = 303;
    public static final int ERR_CODE_304 = 304;
    public static final int ERR_CODE_305 = 305;
    public static final int ERR_CODE_306 = 306;

    /**
     * Provider类型
     */
    public static final String PROVIDER_DIDI = "didi";
    /**
     * Provider类型：腾讯
     */
    public static final String PROVIDER_TENCENT = "tencent";//腾讯

    public int errNo;
    /**
     * Starts at 0 in both constructors and changes only through setSubErrCode or direct
     * assignment.
     */
    public int subErrCode;
    public String errMsg;
    public String reason;
    public String extraInfo;
    //定位耗时
    public long costTime;
    public String errDetail; //定位失败的详细原因
    /**
     * Neither constructor sets this field or errDetail, so they keep the Java defaults of 0 and
     * null until their setters are called.
     */
    public long timestamp;


    /**
     * Sets every field except errDetail and timestamp, which keep their Java defaults.
     */
    public ErrInfo() {
        this.errNo = 0;
        this.errMsg = null;
        this.subErrCode = 0;
        this.reason = null;
        this.costTime = 0;
        this.extraInfo = null;
    }

    /**
     * Gives the same defaults as the no-argument constructor and differs only in taking errNo from
     * the caller.
     */
    public ErrInfo( int errNo) {

        this.errMsg = null;
        this.subErrCode = 0;
        this.reason = null;
        this.costTime = 0;
        this.extraInfo = null;
        this.errNo = errNo;
    }

    /**
     * All fields are public, so each setter has the same effect as direct assignment, and no
     * setter checks its value.
     */
    public void setSubErrCode(int subErrCode) {
        this.subErrCode = subErrCode;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getErrNo() {
        return errNo;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setErrNo(int errNo) {
        this.errNo = errNo;
    }

    public void setCostTime(long costTime) {
        this.costTime = costTime;
    }

    public void setErrDetail(String errDetail) { this.errDetail = errDetail;}

    public String getErrDetail() { return errDetail; }

    public String getReason() {
        return reason;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getSubErrCode() {
        return subErrCode;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public long getCostTime() {
        return costTime;
    }

    @Override
    public String toString() {
        // Prints only errNo and errMsg, so two records with the same code and message look
        // identical even when their reason, sub-code or timestamp differ; a null errMsg prints as
        // null.
        return "{" +
                "errNo=" + errNo +
                ", errMsg=" + errMsg +
                '}';
    }
}
