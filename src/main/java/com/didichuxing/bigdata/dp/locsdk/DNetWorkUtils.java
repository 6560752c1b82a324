/*
 * Decides whether the device can reach the internet and sends a tracking event when it cannot.
 * reportNetworkStatus is the entry point: it checks a remote config switch and a local disable
 * flag, throttles calls by checkInterval, then runs isNetworkOnline on a background dispatcher.
 * isNetworkOnline tries the system's network capabilities first and falls back to an HTTP probe.
 * Each offline report carries the latest business state and message, which arrive through the
 * BizStateListener callback once registerListener has been called.
 */
package com.didichuxing.bigdata.dp.locsdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.annotation.WorkerThread;

import com.didi.flp.utils.ApolloProxy;
import com.didichuxing.bigdata.dp.locsdk.biz.BizManager;
import com.didichuxing.bigdata.dp.locsdk.biz.BizState;
import com.didichuxing.bigdata.dp.locsdk.biz.BizStateListener;
import com.didichuxing.bigdata.dp.locsdk.common.cache.DAppContextCache;
import com.didichuxing.bigdata.dp.locsdk.common.log.LogHelper;
import com.didichuxing.bigdata.dp.locsdk.common.utils.DefaultThreadDispatcherKt;
import com.peltelin.driver.util.IpAddressUtil;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A single shared instance is used through getInstance; its public fields hold both the throttle
 * state and the last cached result.
 */
public class DNetWorkUtils  implements BizStateListener {

    /**
     * Starts true; within this class only the background task in reportNetworkStatus refreshes it,
     * so it keeps the last probe result between checks.
     */
    public boolean networkOnline; //当前网路连接状态
    public long lastCheckTime;//存储上一次检查网络状态的时间戳
    /**
     * Both hold whatever onBizStateChanged last delivered; bizState stays null until the first
     * callback, and the report turns null into an empty string.
     */
    public BizState bizState;
    public String bizMessage;

    public DNetWorkUtils(){
        networkOnline = true;
        lastCheckTime = 0;//上次检查网络连接的时间戳，毫秒
        bizState = null;
        bizMessage = "";
    }

    public static DNetWorkUtils getInstance(){
        return DNetWorkUtils.SingletonHolder.instance;
    }

    /**
     * The holder class is initialised on the first getInstance call, so the JVM's
     * class-initialisation rules create the instance lazily and only once.
     */
    public static class SingletonHolder{
        public static DNetWorkUtils instance = new DNetWorkUtils();

        private SingletonHolder() {}
    }

    @Override
    public void onBizStateChanged(BizState bizState, String biz, String message) {
        this.bizState = bizState;
        this.bizMessage = message;
    }

    /**
     * 检测网络状态，网络不可用时上报。
     * 检测在后台线程异步执行
     */
    public void reportNetworkStatus(Context context) {

        // When the switch is off, nothing is checked, lastCheckTime is left untouched and no
        // report is sent.
        if (!ApolloProxy.getInstance().getNetworkCheckConfig().enabled){//网路阻断开关：是否开启用户获取网络连接状态
            return;
        }

        final long now = System.currentTimeMillis();
        // When the local flag disables reporting, everything is skipped as well, including the
        // timestamp update.
        if ( !Config.isNetworkReportDisabled()){
            // A zero lastCheckTime means no check has started yet, so the first call always
            // proceeds. For example, with an interval of 60000 and a last check at 1000, a call at
            // 30000 is skipped and a call at 61000 runs.
            if (lastCheckTime != 0 && now - lastCheckTime < ApolloProxy.getInstance().getNetworkCheckConfig().checkInterval){
                // 上报间隔，毫秒，检测网络状况上报间隔
                return;
            }
            // Stored when the check starts, so calls made while a check is still running are
            // throttled by it.
            lastCheckTime = now;
            DefaultThreadDispatcherKt.getDefaultThreadDispatcher().execute(new Runnable() {
                @Override
                public void run() {
                    // Runs on the dispatcher thread because isNetworkOnline may block on a network
                    // request for up to the 10-second connect timeout; the probe uses the
                    // app-level context.
                    networkOnline = isNetworkOnline(DAppContextCache.Companion.getAppContext());
                    LogHelper.INSTANCE.log("sIsNetworkOnline:" + networkOnline);
                    // Only an offline outcome is tracked, and it uses the caller's context; an
                    // online result just updates networkOnline and the log.
                    if (!networkOnline) {
                        OmegaUtils.trackNetworkStatus(false,bizMessage,bizState==null?"":bizState.name(), context);
                    }
                }
            });
        }


    }

    /**
     * 使用系统API，判断当前网络是否可用
     */
    public boolean isNetworkValidated(Context context){
        // A null service and a null active network both count as not validated, which sends
        // isNetworkOnline on to the HTTP probe.
        ConnectivityManager connectivityManager = (ConnectivityManager) IpAddressUtil.getSystemService(context,
                Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null){
            return false;
        }

        Network network = connectivityManager.getActiveNetwork();
        if (network == null) {
            return false;
        }
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
        // Both capabilities are required: INTERNET only says the network claims internet access,
        // while VALIDATED means the system has confirmed it.
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
    }

    @WorkerThread
    public boolean isNetworkOnline(Context context) {
        // The cheap capability check runs first; the HTTP probe runs only when the system has not
        // validated the network.
        boolean isValidated = isNetworkValidated(context);
        if (isValidated){
            return  true;
        }

        return isInternetReachable();
    }

    /**
     * Without registration, bizState and bizMessage keep their initial values, so reports carry an
     * empty message and an empty state.
     */
    public void registerListener(){
        if (!ApolloProxy.getInstance().getNetworkCheckConfig().enabled){//网路阻断开关：是否开启用户获取网络连接状态
            return;
        }
        BizManager.getInstance().addBizStateListener(this);
    }


    public void unregisterListener(){
        if (!ApolloProxy.getInstance().getNetworkCheckConfig().enabled){//网路阻断开关：是否开启用户获取网络连接状态
            return;
        }
        BizManager.getInstance().removeBizStateListener(this);
    }


    /**
     * 通过请求generate_204地址判断网络是否可达,
     * 可以应对这种情况：Network验证返回NOT_VALIDATED,但实际网络是可用的。
     */
    @WorkerThread
    public boolean isInternetReachable() {
        // A new client is built on every call with a 10-second connect timeout; the other OkHttp
        // timeouts keep their library defaults.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .build();
        Request request = new Request.Builder()
                .url("https://cdn.example/static/gnss_data/generate_204")
                .build();
        try {
            // isSuccessful accepts only 2xx codes, such as the expected 204; a redirect such as
            // 302 or a server error such as 500 returns false, as does any IOException below.
            Response response = client.newCall(request).execute();
            // 关闭response.body()以确保正确释放资源
            response.body().close();
            return response.isSuccessful();
        } catch (IOException e) {
            // 发生异常时，判断网络不可达
            return false;
        }
    }
}
