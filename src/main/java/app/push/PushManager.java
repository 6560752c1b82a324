/*
 * Declares the contract of a push channel: starting, stopping, reconnecting and disconnecting it,
 * controlling the heartbeat, registering sessions, and adding or removing listeners, broadcast
 * receivers and message handlers. It also declares methods that encode protobuf messages for a
 * command and return the result as a BigInteger. PushCodes gathers the integer command codes.
 * Parameters annotated @Nullable must accept null, and getCurrentSession may return null.
 */
package app.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.annotation.Keep;

import com.didi.sdk.dpush.AbsPushRcvDataListener;
import com.didi.sdk.foundation.protobuf.MsgType;
import com.didi.sdk.tpush.protobuf.BinaryMsg;
import com.didi.sdk.tpush.IConnectionRspListener;
import com.squareup.wire.Message;

import java.math.BigInteger;

/**
 * 推送管理
 */
@Keep
public interface PushManager {

    /**
     * 命令 CODE 常量
     */
    interface PushCodes {
        /**
         * All values in PushCodes are distinct, so no two names share a code.
         */
        int CODE_NONE = 0x00000;
        int CODE_LOGIN = 0x00001;
        int CODE_CHECK = 0x00002;
        /**
         * Derived rather than written out: CODE_CHECK + CODE_LOGIN = 2 + 1 = 3, so it changes if
         * either operand changes.
         */
        int CODE_ACK = CODE_CHECK + CODE_LOGIN;
        int CODE_ALIAS = 0x00004;
        int CODE_SUBSCRIBE = 0x23;

        int CODE_BIND = 0x6f;
        int CODE_UNBIND = 0x16;
        int CODE_HELLO = 0x00d;

        int CODE_PING = 0x00036;
        int CODE_STOP = 0x7d2;
        /**
         * CODE_START, CODE_HEARTBEAT_START and CODE_STOP take the consecutive values 0x7d0, 0x7d1
         * and 0x7d2.
         */
        int CODE_START = 0x7d0;
        int CODE_PUSH_DATA = 0x72;

        int CODE_MSG_ACK = 0x000ca;
        int CODE_ERROR = 0x00CE4;

        int CODE_SYNC = 0x816;
        int CODE_RECONNECT = 0x817;
        int CODE_MESSAGE_HANDLER = 0x803;

        int CODE_HEARTBEAT_START = 0x7d1;
        int CODE_HEARTBEAT_ACK = 0x802;
        int CODE_CONN_RSP = 0x80c;
        int CODE_CONNECT_OK = 0x0012d;
        int CODE_CONNECT_FAIL = 0x0012f;

        int CODE_WIRE = 0x81a;
        int CODE_TYPED = 0x81c;
        int CODE_PUSH_INFO = 0x818;
        int CODE_DEVICE_TOKEN = 0x81b;
        int CODE_SESSION_INFO = 0x829;
        int CODE_RECEIVER = 0x819;

    }

    /**
     * 启动推送模块
     */
    void startPush();

    /**
     * 重连
     */
    void reconnect();

    /**
     * 停止推送模块
     */
    void stopPush();

    /**
     * 注册会话信息
     */
    void registerCallback(@NonNull Session session);
    void clearPushState();

    void syncStatus();

    void setBackgroundMode(boolean backgroundMode);

    void disconnect();

    /**
     * Implementations must accept null here and in the matching remove method.
     */
    void setReceiveListener(@Nullable AbsPushRcvDataListener absPushRcvDataListener);

    void removeReceiveListener(@Nullable AbsPushRcvDataListener absPushRcvDataListener);

    void addConnectionRspListener(@Nullable IConnectionRspListener iConnectionRspListener);

    void removeConnectionRspListener(@Nullable IConnectionRspListener iConnectionRspListener);

    void connect();

    /**
     * @return channel 是否打开
     */
    boolean isConnected();

    void registerReceiver(BroadcastReceiver receiver);

    void unregisterReceiver(BroadcastReceiver receiver);


    /**
     * Each add or set method is paired with a remove method that takes the same nullable type.
     */
    void setMessageHandler(@Nullable PushMessage messageHandler);

    void removeMessageHandler(@Nullable PushMessage messageHandler);


    /**
     * The wildcard MessageListener<?> lets listeners for any message type be registered through
     * this one method.
     */
    void addMessageCallback(@Nullable MessageListener<?> messageCallback);

    void removeMessageCallback(@Nullable MessageListener<?> messageCallback);


    /**
     * wire protocol buffers
     */
    BigInteger encodeWireMessage(int cmd, Message message);

    /**
     * wireProtocolBuffers
     *
     * @param cmd cmd
     * @param message  pb
     * @return push message
     */
    BigInteger encodeTypedMessage(MsgType cmd, Message message);

    /**
     * 编译  binary
     * @param cmd cmd
     * @param message  pb
     * @return push message
     */
    BigInteger encodeBinaryMessage(int cmd, BinaryMsg message);

    void handleIntent(Intent broadcastIntent);

    void bindAlias(String appId);

    void setSessionInfo(@Nullable NetworkStateListener networkStateListener);

    void setDeviceInfo(@Nullable NetworkStateListener networkStateListener);

    /**
     * @param flag 是否打开debug 模式
     */
    void setDebugEnabled(boolean flag);

    /**
     * Callers must check for null before using the returned session.
     */
    @Nullable
    Session getCurrentSession();

    /**
     * Takes the Context and appId explicitly, unlike isRegistered(), which takes no arguments.
     */
    String getRegistrationId(Context context, String appId);

    boolean isRegistered();

    /**
     * Computes its result from the command code and the raw bytes and returns it as a BigInteger,
     * the same type the encode methods return.
     */
    BigInteger computeChecksum(int cmd, byte[] data);

    void startHeartbeat();

    void stopHeartbeat();

    void release();

    boolean isSupported();
}
