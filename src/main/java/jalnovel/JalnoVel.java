/*
 * Holds the SDK's process-wide state in static fields and offers static helpers that build service
 * URLs, resolve localized strings, emit tracking events and deliver the final collection result. A
 * caller is expected to call init first so that appContext is set, and then to set parameters,
 * callbacks and URLs before a flow starts. When a flow ends, reportFinished closes process
 * tracking and the session, may show a success toast, sends an Omega event and hands off to
 * notifyResult. notifyResult lets an installed interceptor run first or goes straight to
 * deliverResult, which runs queued callbacks, flushes the tracker, clears per-flow fields and
 * posts the result to the main thread.
 */
package jalnovel;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;

import androidx.annotation.StringRes;

import com.didi.safety.onesdk.BIZ_TYPE;
import com.didi.safety.onesdk.CollectResult;
import com.didi.safety.onesdk.OneSdkParam;
import com.didi.safety.onesdk.R;
import com.didi.safety.onesdk.biometric.AUTHENTICATION_TYPE;
import com.didi.safety.onesdk.business.BuryPoint;
import com.didi.safety.onesdk.business.CollectCallback;
import com.didi.safety.onesdk.report.OneSDKLogBeanForcarface;
import com.didi.safety.onesdk.report.OnesdkLogBean;
import com.didi.sdk.util.ToastHelper;
import com.didichuxing.dfbasesdk.logupload2.LogUploadManager;
import com.didichuxing.omega.sdk.Omega;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import common.LogConfig;
import common.ProcessTracker;
import common.SpStore;
import common.WindowStack;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import apputil.AppUtils;

import outcome.PendingCallback;
import outcome.ResultCallback;
import outcome.ResultCode;

/**
 * Every member is static, so all flows in the process share one set of values. A new flow
 * overwrites what the previous one left, and deliverResult resets only callback, extraInfo,
 * localeContext and resultCallback.
 */
public class JalnoVel {

    /**
     * 业务层回调接口
     */
    public static ResultCallback resultCallback;

    /**
     * session token
     */
    public static String sessionToken = null;
    /**
     * 是否上传中
     */
    public static AtomicBoolean uploading = new AtomicBoolean(false);
    /**
     * 上传任务等待队列
     */
    public static List<PendingCallback> pendingCallbacks = new ArrayList<>();

    /**
     * 是否静默(不提示上传成功)
     */
    public static boolean silent;

    /**
     * sdk版本名
     */
    public static String sdkVersion;

    /**
     * sdk debug模式
     */
    public static boolean debugMode;

    /**
     * 应用版本名
     */
    public static String appVersion;

    /**
     * 服务url
     */
    public static String serverUrl;

    /**
     * 服务前缀
     */
    public static String baseUrl;

    /**
     * 应用上下文
     */
    public static Context appContext;

    /**
     * 采集参数
     */
    public static OneSdkParam param;

    public static String pid;

    public static String authType;

    /**
     * 额外信息
     */
    public static JSONObject extraInfo;

    /**
     * 活体方案
     */
    public static int aliveType = -1;

    /**
     * Starts as BIOMETRIC. reportFinished reports isDowngrade as 1 once it has been set to any
     * other type, and buildCollectResult copies it into global biometric results.
     */
    public static AUTHENTICATION_TYPE authenticationType = AUTHENTICATION_TYPE.BIOMETRIC;

    /**
     * 是否启动汇报
     */
    public static boolean reportEnabled;

    /**
     * hook点
     */
    public static ResultInterceptor interceptor;

    /**
     * 采集结果回调
     */
    public static CollectCallback callback;

    /**
     * sdk 数据收集
     */
    public static volatile LogUploadManager tracker;

    /**
     * 日志序列化
     */
    public static Gson gson = new GsonBuilder()
            .serializeSpecialFloatingPointValues()
            .disableHtmlEscaping().
            setPrettyPrinting().create();

    /**
     * 是否使用baseUrl
     */
    public static boolean useBaseUrl = true;

    /**
     * 语言转换Context
     */
    public static Context localeContext = null;
    public static long startTime = -1;

    public static int sceneType;

    /**
     * When non-empty, it replaces the server url as the prefix returned by getBaseUrl.
     * setCustomBaseUrl makes sure it ends with a slash.
     */
    public static String customBaseUrl;

    /**
     * buildCollectResult copies it into global biometric results and uses "0" when it is null or
     * empty.
     */
    public static String processType;

    /**
     * 默认服务地址拼接路径
     *
     * @param url
     */
    public static String getCustomUrl(String url) {
        // A null or empty path yields null rather than the bare server url.
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        // One leading slash is stripped because a server url stored through setServerUrl already
        // ends with one. With server url "S/", both "a/b" and "/a/b" become "S/a/b".
        if ('/' != url.charAt(0)) {
            url = getDefaultServerUrl() + url;
        } else {
            url = getDefaultServerUrl() + url.substring(1);
        }
        return url;
    }

    /*
     * 获取servier url
     */
    public static String getDefaultServerUrl() {
        // Falls back to a built-in default address when no server url has been set or it is empty.
        return TextUtils.isEmpty(serverUrl) ? "https://security.example/" : serverUrl;
    }

    public static String getBaseUrl() {
        // The prefix is chosen in three steps: the custom base url, else the server url, else the
        // built-in default.
        return TextUtils.isEmpty(customBaseUrl) ? getDefaultServerUrl() : customBaseUrl;
    }

    public static void setSdkVersion(String version) {
        sdkVersion = version;
    }

    public static volatile SpStore storage;

    /**
     * Creates the preferences store lazily with double-checked locking on the class; the volatile
     * field keeps other threads from seeing a half-built instance. It needs init to have set
     * appContext first.
     */
    public static SpStore getStorage() {
        if (storage == null) {
            synchronized (JalnoVel.class) {
                if (storage == null) {
                    storage = new SpStore(getAppContext(), "jalnovel_sp");
                }
            }
        }
        return storage;
    }

    public static CollectCallback getCallback() {
        return callback;
    }

    /**
     * Resolves a string resource in the locale named by the current parameters, if any. The locale
     * context is built once and cached in localeContext until deliverResult clears it, so a locale
     * change made during a flow is not picked up. Any failure while building it or reading from it
     * falls back silently to the application's own configuration.
     */
    public static String getString(@StringRes int resId) {
        String locale = null;
        if (getCurrentParam() != null) {
            locale = getCurrentParam().locale;
        }
        /*==============================================
        ================优先取业务方指定语言===========
        ===============================================*/
        if (!TextUtils.isEmpty(locale)) {
            try {
                if (localeContext == null) {
                    // A copy of the app configuration gets the requested locale, so the
                    // application context itself keeps its own locale.
                    Configuration config = new Configuration(appContext.getResources().getConfiguration());
                    config.setLocale(LocaleUtils.toLocale(getParam().locale));
                    localeContext = appContext.createConfigurationContext(config);
                }
                Context context = localeContext != null ? localeContext : getAppContext();
                return context.getResources().getString(resId);
            } catch (Throwable throwable) {
            }
        }
        return getAppContext().getResources().getString(resId);
    }

    /**
     * Same lookup as getString, but formatArgs are passed to the resource formatter. A failure
     * prints its stack trace before the lookup falls back to the app context.
     */
    public static String getLocalizedString(@StringRes int resId, Object... formatArgs) {
        /*==============================================
        ================优先取业务方指定语言===========
        ===============================================*/
        String locale = getCurrentParam() != null ? getCurrentParam().locale : null;
        if (!TextUtils.isEmpty(locale)) {
            try {
                if (localeContext == null) {
                    Configuration config = new Configuration(appContext.getResources().getConfiguration());
                    config.setLocale(LocaleUtils.toLocale(getParam().locale));
                    localeContext = appContext.createConfigurationContext(config);
                }
                if (localeContext != null) {
                    return localeContext.getResources().getString(resId, formatArgs);
                }
                return getAppContext().getResources().getString(resId, formatArgs);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
        return getAppContext().getResources().getString(resId, formatArgs);
    }

    /**
     * 初始化sdk工作
     *
     * @param context
     */
    public static void init(Context context) {
        // Keeps the application context, which lives as long as the process, rather than whatever
        // context was passed in.
        JalnoVel.appContext = context.getApplicationContext();
        lifecycle.AppMonitor.register(context);
        AppUtils.init(context);
        common.ComponentInitializer.init();

    }

    /***********************************************
     * setters and getters
     **************************************************/

    public static void setTrackerToken(String sessionToken) {
        // Sends the token to the tracker only; the sessionToken field is set separately through
        // setSessionToken.
        JalnoVel.getTracker().setToken(sessionToken);
    }

    public static String getSessionToken() {
        return sessionToken;
    }

    public static void setSessionToken(String sessionToken) {
        JalnoVel.sessionToken = sessionToken;
    }

    /**
     * @return 应用上下文
     */
    public static Context getAppContext() {
        return appContext;
    }

    /**
     * 应用版本
     */
    public static String getAppVersion() {
        return appVersion;
    }

    /**
     * @return sdk版本
     */
    public static String getSdkVersion() {
        return sdkVersion;
    }

    /**
     * 服务前缀
     */
    public static String getRawBaseUrl() {
        return baseUrl;
    }

    /**
     * 服务前缀
     */
    public static String getBaseUrlFor(String url) {
        // Joins paths by the same rule as getCustomUrl, but on the getBaseUrl prefix, so a
        // non-empty custom base url wins. With custom base "C/", "/x" becomes "C/x".
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        if ('/' != url.charAt(0)) {
            url = getBaseUrl() + url;
        } else {
            url = getBaseUrl() + url.substring(1);
        }
        return url;
    }

    /**
     * 设置服务前缀
     */
    public static void setBaseUrl(String baseUrl) {
        // Stores the raw prefix read by getRawBaseUrl and passes it to the tracker, along with
        // useBaseUrl when the host is updated. This value is separate from customBaseUrl, which
        // getBaseUrl uses.
        JalnoVel.baseUrl = baseUrl;
        getTracker().setBaseUrl(baseUrl);
        getTracker().updateHost(baseUrl, JalnoVel.useBaseUrl);
    }

    /**
     * @return 应用基础信息
     */
    public static OneSdkParam getParam() {
        return param;
    }

    /**
     * @return 信息采集统计工具
     */
    public static LogUploadManager getTracker() {
        // Created lazily with the same double-checked locking as getStorage, so setBaseUrl,
        // setTrackerToken and every log call share one LogUploadManager.
        if (tracker == null) {
            synchronized (JalnoVel.class) {
                if (tracker == null) {
                    tracker = new LogUploadManager(null);
                }
            }
        }
        return tracker;
    }

    /**
     * Reads the token and URL-encodes it as UTF-8. A failure in either step is reported through
     * the bury point with the exception message.
     */
    public static String getEncodedToken() {
        String token = "";
        try {
            token = auth.TokenStore.getToken(true);
            token = URLEncoder.encode(token, "UTF-8");
        } catch (Throwable e) {
            // 埋点
            getBuryPoint().trackTokenError(e.getMessage());
            return e.getMessage();
        }
        return token;
    }

    /**
     * @return 当前是否处于初始化状态
     */
    public static boolean isInitialized() {
        // Needs both the context set by init and a collect callback. Because deliverResult clears
        // callback, this returns false after each delivered result until a new callback is set.
        return appContext != null && callback != null;
    }

    /**********************************************************
     * access methods
     **********************************************************/

    /**
     * 上报流程结束
     *
     * @param result
     */
    public static void onFinished(ResultCode result) {
        // Finishes the flow with no extra JSON payload.
        reportFinished(result, null);
    }

    /**
     * An installed interceptor takes over: it gets the result and a continuation that first
     * removes the interceptor and then delivers directly, so the interceptor decides when, and
     * whether, the result reaches the caller. Reading the field once into a local keeps the same
     * interceptor in use even if the field is replaced meanwhile.
     */
    public static void notifyResult(ResultCode result, JSONObject jsonObject) {
        final ResultInterceptor currentInterceptor = interceptor;
        if (currentInterceptor != null) {
            Runnable callback = new Runnable() {
                @Override
                public void run() {
                    // Clearing the interceptor first sends any later notifyResult straight to
                    // delivery instead of back into this interceptor, unless a new one is
                    // installed.
                    JalnoVel.replaceInterceptor(null);
                    JalnoVel.handleResult(result, jsonObject);
                }
            };
            currentInterceptor.intercept(result, jsonObject, callback);
        } else {
            deliverResult(result, jsonObject);
        }
    }

    public static void setInterceptor(ResultInterceptor interceptor) {
        JalnoVel.interceptor = interceptor;
    }

    /**
     * 直接向用户层返回结果, 这个方法将绕过任何拦截处理
     */
    public static void handleResult(ResultCode result, JSONObject jsonObject) {
        deliverResult(result, jsonObject);
    }

    /**
     * 投递结果, 同时进行资源重置和清理
     *
     * @param result
     */
    public static void deliverResult(ResultCode result, JSONObject jsonObject) {

        // Only non-success codes are tracked, and only while reporting is enabled.
        if (reportEnabled && ResultCode.SUCCESS.code != result.code) {
            // 埋点
            getBuryPoint().trackFailure(result.code);
        }

        // The upload flag is cleared before queued callbacks run, so a callback that checks
        // isUploading sees false.
        uploading.getAndSet(false);
        // 完成等待中的任务
        if (!pendingCallbacks.isEmpty()) {
            // Queued callbacks run in order on the calling thread, and the list is emptied only
            // after all of them have run.
            for (PendingCallback pendingCallback : pendingCallbacks) {
                pendingCallback.invoke();
            }
            pendingCallbacks.clear();
        }

        uploading.getAndSet(false);
        // 完成等待中的任务
        if (!pendingCallbacks.isEmpty()) {
            for (PendingCallback pendingCallback : pendingCallbacks) {
                pendingCallback.invoke();
            }
            pendingCallbacks.clear();
        }
        // Buffered tracker logs are flushed before the per-flow state is reset.
        getTracker().flush();
        // Locale context置空
        localeContext = null;
        // Dropping callback makes isInitialized and isUploading return false until the next flow
        // sets a new one.
        callback = null;
        extraInfo = null;
        WindowStack.getInstance().clear();

        if (resultCallback != null) {
            CollectResult collectResult = null;
            // Global biometric flows get the mapped result from buildCollectResult. All other
            // flows wrap the code, message and JSON as they are.
            if (getParam() != null && BIZ_TYPE.TYPE_GLOBAL_BIOMETRIC==JalnoVel.getParam().bizType) {
                collectResult = buildCollectResult(result,jsonObject);
            }else{
                collectResult = new CollectResult(result.code, result.message, jsonObject);
            }

            if (getParam() != null) {
                collectResult.setOneId(getParam().oneId);
            }
            // Source is "1" only when the scene type and the alive type are both 6; in every other
            // case it is "0".
            if (sceneType == 6 && aliveType == 6) {
                collectResult.source = "1";
            } else {
                collectResult.source = "0";
            }
            // The receiver is captured and the field cleared before posting, so each registered
            // callback gets at most one result, and a new flow may register its own before the
            // post runs.
            ResultCallback receiver = resultCallback;
            resultCallback = null;
            final CollectResult deliveredResult = collectResult;
            // The receiver is called on the main thread, after deliverResult has returned.
            threading.HandlerPool.getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    receiver.onResult(deliveredResult);
                }
            });
        }
    }

    /**
     * 上传流程结束时调用: 结束会话、埋点上报, 然后通知结果
     *
     * @param result
     */
    public static void reportFinished(ResultCode result, JSONObject jsonObject) {
        // Ends process tracking and the current session. If there is no session, the stage name
        // and detail kept by CollectSession go through the bury point instead.
        ProcessTracker processTracker = ProcessTracker.getInstance();
        processTracker.finish();
        CollectSession session = JalnoVel.getCurrentSession();
        if (session == null) {
            getBuryPoint().trackStage(CollectSession.getStageName(), CollectSession.getStageDetail());
        } else {
            session.finish();
        }
        // On success a toast is shown unless silent is set, and a counter keyed by the biz type
        // ordinal is reset to 0 on a worker thread without waiting. For example, a biz type with
        // ordinal 2 resets the key enCalculationCount2.
        if (result.code == ResultCode.SUCCESS.code) {
            if (!silent) {
                ToastHelper.showShort(JalnoVel.getAppContext(), JalnoVel.getString(R.string.safety_jalnovel_upload_success));
            }
            // 异步重置计数(不需要等待该操作完成)
            OneSdkParam sdkParam = JalnoVel.getParam();
            if (sdkParam != null) {
                if (sdkParam.bizType != null) {
                    threading.HandlerPool.getWorkerHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            // Runs later on the worker thread and reads the current params again
                            // at that time, not the sdkParam checked above.
                            JalnoVel.getStorage().putInt("enCalculationCount" + JalnoVel.getCurrentParam().bizType.ordinal(), 0)
                                    .apply();
                        }
                    });
                }
            }
        }
        // The event map starts with the result code and gets more fields depending on the biz type
        // before each Omega event is sent.
        Map cardArray = new HashMap();
        cardArray.put("code", result.code);
        // An OCR flow with a card list sends one event per card, reusing the same map with
        // ocr_type overwritten each time. A list of three cards sends three events, and an empty
        // list sends none.
        if (getParam()!=null&& getParam().bizType== BIZ_TYPE.TYPE_OCR&&getParam().cardArray!=null){
            List<String> ocrlist = getParam().cardArray;
            for(int i=0;i<ocrlist.size();i++){
                cardArray.put("ocr_type",ocrlist.get(i));
                Omega.trackEvent("pub_sstg_jalnovel_ex", buildParams(cardArray));
            }
        } else {
            if (getParam()!=null&& getParam().bizType==BIZ_TYPE.TYPE_GLOBAL_BIOMETRIC){
                // isDowngrade is 1 when the authentication type is no longer BIOMETRIC, and 0
                // otherwise. subCode and subMessage are copied only if the JSON has them, and a
                // read error silently skips the rest.
                cardArray.put("isDowngrade",authenticationType != AUTHENTICATION_TYPE.BIOMETRIC ?1 :0);
                if (jsonObject!=null){
                    try {
                        if (jsonObject.has("subCode")){
                            cardArray.put("subCode",jsonObject.get("subCode"));
                        }
                        if (jsonObject.has("subMessage")){
                            cardArray.put("subMessage",jsonObject.get("subMessage"));
                        }
                    }catch (Throwable e){
                    }
                }
                Omega.trackEvent("pub_sstg_jalnovel_ex", buildParams(cardArray));
            }else {
                Omega.trackEvent("pub_sstg_jalnovel_ex", buildParams(cardArray));
            }
        }
        // Notification always comes last, after the session is finished and the tracking calls are
        // made.
        notifyResult(result, jsonObject);
    }

    /**
     * 埋点公共参数, 合并传入的参数
     */
    public static Map<String, Object> buildParams(Map<String, Object> map) {
        // Common fields are added first and the caller's map is copied over them, so a caller key
        // such as channel replaces the default. Any exception ends the filling early, and the map
        // filled so far is still returned.
        Map<String, Object> params = new HashMap<>();
        params.put("channel", "1");
        try {
            params.put("sdk_version", getSdkVersion());
            if (getParam() != null) {
                params.put("biz_code", getParam().bizCode);
                params.put("biz_type", getParam().bizType.ordinal());
                params.put("oneid", getParam().oneId);
                // alive_plan is added only for face flows, local or global.
                if (getParam().bizType == BIZ_TYPE.TYPE_FACE || getParam().bizType == BIZ_TYPE.TYPE_GLOBAL_FACE) {
                    params.put("alive_plan", aliveType);
                }
            }
            // With a context, device and app fields come from it; without one, AppUtils uses its
            // variants that need no context.
            if (getAppContext() != null) {
                params.put("model", AppUtils.getModel(getAppContext()));
                params.put("brand", AppUtils.getBrand(getAppContext()));
                params.put("os_version", AppUtils.getOsVersion(getAppContext()));
                params.put("app_version", AppUtils.getAppVersion(getAppContext()));
                params.put("package_name", AppUtils.getPackageName(getAppContext()));
            } else {
                params.put("model", AppUtils.getBuildModel());
                params.put("brand", AppUtils.getBuildBrand());
                params.put("os_version", AppUtils.getBuildOsVersion());
                params.put("app_version", AppUtils.getDefaultAppVersion());
                params.put("package_name", AppUtils.getDefaultPackageName());
            }
            if (map != null) {
                for (Map.Entry<String, Object> entry : map.entrySet()) {
                    params.put(entry.getKey(), entry.getValue());
                }
            }
        } catch (Throwable e) {
        }
        return params;
    }

    /**
     * 获取当前的采集参数
     */
    public static OneSdkParam getCurrentParam() {
        return param;
    }

    /**
     * 获取当前流程的session实例
     */
    public static CollectSession getCurrentSession() {
        return CollectSession.getCurrent();
    }

    /**
     * Builds a new BuryPoint on every call, filled from the params current at that moment when
     * they are present.
     */
    public static BuryPoint getBuryPoint() {
        BuryPoint.Builder builder = new BuryPoint.Builder();
        if (JalnoVel.getCurrentParam() != null) {
            builder.oneId = JalnoVel.getCurrentParam().oneId;
            builder.token = JalnoVel.getCurrentParam().token;
            builder.bizCode = JalnoVel.getCurrentParam().bizCode;
            builder.cardArray = JalnoVel.getCurrentParam().cardArray;
        }
        return new BuryPoint(builder);
    }

    /**
     * 是否处于上传状态
     */
    public static boolean isUploading() {
        // Returns true only when the upload flag is set and the SDK is initialized with a live
        // collect callback.
        return isInitialized() && uploading.get();
    }

    /**
     * 是否是Debug模式
     */
    public static boolean isDebugMode() {
        return debugMode;
    }

    public static boolean isCameraPermissionBackloaded() {
        return getCurrentParam() != null && getCurrentParam().cameraPermissionBackloaded;
    }

    /**
     * 初始化日志记录服务
     *
     * @param context
     */
    public static void initSdkLogging(Context context) {
        LogConfig.setLogDir(files.FileUtils.getLogDir(context));
    }

    public static void setServerUrl(String serverUrl) {
        // Adds a missing trailing slash so that getCustomUrl can join paths without doubling or
        // dropping one. "S" becomes "S/", while null, empty and "S/" are stored as given.
        if (!TextUtils.isEmpty(serverUrl) && '/' != serverUrl.charAt(serverUrl.length() - 1)) {
            JalnoVel.serverUrl = serverUrl + "/";
        } else {
            JalnoVel.serverUrl = serverUrl;
        }
    }

    public static void setCustomBaseUrl(String customBaseUrl) {
        // Uses the same trailing-slash rule as setServerUrl, for the prefix returned by
        // getBaseUrl.
        if (!TextUtils.isEmpty(customBaseUrl) && '/' != customBaseUrl.charAt(customBaseUrl.length() - 1)) {
            JalnoVel.customBaseUrl = customBaseUrl + "/";
        } else {
            JalnoVel.customBaseUrl = customBaseUrl;
        }
    }

    public static void setReportEnabled(boolean reportEnabled) {
        JalnoVel.reportEnabled = reportEnabled;
    }

    public static void setSilent(boolean silent) {
        JalnoVel.silent = silent;
    }

    public static void setCallback(CollectCallback callback) {
        JalnoVel.callback = callback;
    }

    public static void setExtraInfo(JSONObject extraInfo) {
        JalnoVel.extraInfo = extraInfo;
    }

    public static void setAuthType(AUTHENTICATION_TYPE authenticationType) {
        JalnoVel.authenticationType = authenticationType;
    }
    public static AUTHENTICATION_TYPE getAuthType() {
        return JalnoVel.authenticationType;
    }

    public static JSONObject getExtraInfo() {
        return extraInfo;
    }

    public static void setDebugMode(boolean debugMode) {
        JalnoVel.debugMode = debugMode;
    }

    public static void setAppVersion(String appVersion) {
        JalnoVel.appVersion = appVersion;
    }

    public static void setParam(OneSdkParam param) {
        JalnoVel.param = param;
    }

    public static void setSceneType(int sceneType) {
        JalnoVel.sceneType = sceneType;
    }

    public static int getSceneType() {
        return sceneType;
    }

    public static void setProcessType(String processType) {
        JalnoVel.processType = processType;
    }

    public static CollectResult buildCollectResult(ResultCode result, JSONObject jsonObject) {
        int code = result.code;
        String message;
        // Codes 100009 and 100023 remove the stored biometric info and are returned with the
        // BIOMETRIC_DOWNGRADE code and message. Every other code keeps its own code and message.
        if (100009 != code && 100023 != code) {
            message = result.message;
        } else {
            // 这两种结果清除本地生物识别信息, 并以降级结果返回
            JalnoVel.getStorage().remove("biometric_info").apply();
            ResultCode downgrade = ResultCode.BIOMETRIC_DOWNGRADE;
            code = downgrade.code;
            message = downgrade.message;
        }
        CollectResult collectResult = new CollectResult(code, message, jsonObject);
        collectResult.processType = TextUtils.isEmpty(processType) ? "0" : processType;
        collectResult.authenticationType = JalnoVel.authenticationType;
        return collectResult;
    }

    public static void setResultCallback(ResultCallback resultCallback) {
        JalnoVel.resultCallback = resultCallback;
    }

    /**
     * @param intrinsicData
     * @param clientCode
     * @param errMsg
     * @param callback
     */
    public static void sendData(byte[] intrinsicData, int clientCode, String errMsg, upload.UploadCallback callback) {
        // Without a current session the callback gets SESSION_MISSING and nothing is uploaded.
        // Otherwise the data, client code and message go to that session's upload.
        CollectSession session = JalnoVel.getCurrentSession();
        if (session == null) {
            callback.onError(ResultCode.SESSION_MISSING);
            return;
        }
        JalnoVel.getCurrentSession().upload(intrinsicData, clientCode, errMsg, callback);
    }

    public static void log(OnesdkLogBean jalnovelLogBean) {
        logWithTag(null, jalnovelLogBean);
    }

    public static void logWithTag(String tag, OnesdkLogBean jalnovelLogBean) {
        // Stamps the client time on the bean before it goes to the tracker. A null or empty tag
        // uses the plain log call; any other tag uses the tagged one.
        jalnovelLogBean.client_timestamp = System.currentTimeMillis();
        if (AppUtils.isDebuggable(getAppContext())) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("\n--------").append(jalnovelLogBean.eventid).append("-------------------------------------------");
            stringBuilder.append(gson.toJson(jalnovelLogBean));
        }
        if (TextUtils.isEmpty(tag)) {
            JalnoVel.getTracker().log(jalnovelLogBean);
        } else {
            JalnoVel.getTracker().logWithTag(jalnovelLogBean, tag, null);
        }
    }

    /**
     * Adds the same timestamp as logWithTag and always logs without a tag.
     */
    public static void logForcarface(OneSDKLogBeanForcarface jalnovelLogBean) {
        jalnovelLogBean.client_timestamp = System.currentTimeMillis();
        if (AppUtils.isDebuggable(getAppContext())) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("\n--------").append(jalnovelLogBean.eventid).append("-------------------------------------------");
            stringBuilder.append(gson.toJson(jalnovelLogBean));
        }
        JalnoVel.getTracker().log(jalnovelLogBean);
    }

    /**
     * Unlike setInterceptor, this also returns the value it stored. The continuation built in
     * notifyResult calls it with null.
     */
    public static ResultInterceptor replaceInterceptor(ResultInterceptor interceptor) {
        JalnoVel.interceptor = interceptor;
        return interceptor;
    }

    /**
     * 清除缓存
     */
    public static void clearCache() {
        // Clears the stored token through TokenStore, using the context saved by init.
        auth.TokenStore.clear(appContext);
    }

}
