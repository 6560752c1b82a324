/*
 * Wraps a message as envelope fields plus a body of type T. One constructor copies the envelope
 * from a UnifyReq and parses its msg_body JSON. The other takes a JSONObject, fills the envelope
 * with UnifyReq defaults and empty strings, and parses the whole object as the body. In both cases
 * the body's target type comes from TypeResolver.resolveTypeArgument applied to the listener.
 */
package app.message;

import com.didi.sdk.foundation.protobuf.UnifyReq;
import com.didichuxing.foundation.util.TypeResolver;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import app.push.MessageListener;

import org.json.JSONObject;

public final class DmcMessage<T> {

    public static final String LOG_PREFIX = "DmcMsg -> ";

    /**
     * An annotation type used as a namespace: its int fields are implicitly public static final
     * constants.
     */
    public @interface ErrorCodes {
        int CODE_90000 = 90000;

        int CODE_90001 = 90001;

        int CODE_990005 = 990005;

        int CODE_10011 = 10011;

        int CODE_15000 = 15000;

        int CODE_16000 = 16000;

        int CODE_991001 = 991001;

        int CODE_991002 = 991002;

        int CODE_991003 = 991003;

        int CODE_991004 = 991004;

        int CODE_991005 = 991005;

        int CODE_991006 = 991006;

        int CODE_991008 = 991008;

        int CODE_10061 = 10061;

        int CODE_10034 = 10034;
    }

    public Integer id;
    public String msgId;
    public String msgType;
    public Integer businessId;
    public Integer expireTime;
    public String level;
    public String media;
    public T body;

    public DmcMessage(UnifyReq unify, MessageListener<T> listener) throws JsonParseException {
        this.id = unify.id;
        this.msgId = unify.msg_id;
        this.msgType = unify.msg_type;
        this.businessId = unify.business_id;
        this.expireTime = unify.expire_time;
        this.level = unify.level;
        this.media = unify.media;
        // Gson throws JsonSyntaxException, a subclass of JsonParseException, when msg_body is
        // malformed, so construction fails rather than leaving body unset.
        this.body =
                new Gson().fromJson(
                        unify.msg_body,
                        TypeResolver.resolveTypeArgument(listener));
    }

    /**
     * 从 JSONObject 创建消息
     *
     * @param json     JSONObject
     * @param listener MessageListener
     * @exception JsonParseException 解析 JSONObject 错误
     */
    public DmcMessage(JSONObject json, MessageListener<T> listener) throws JsonParseException {
        // This path has no envelope, so the ids fall back to UnifyReq defaults and the string
        // fields to empty strings rather than null.
        this.id = UnifyReq.DEFAULT_ID;
        this.msgId = "";
        this.msgType = "";
        this.businessId = UnifyReq.DEFAULT_BUSINESS_ID;
        this.expireTime = UnifyReq.DEFAULT_EXPIRE_TIME;
        this.level = "";
        this.media = "";
        this.body =
                new Gson().fromJson(
                        json.toString(),
                        TypeResolver.resolveTypeArgument(listener));
    }
}
