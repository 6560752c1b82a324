/*
 * Application entry that initializes every part in onCreate through start, in the order written.
 * Each starter runs synchronously on the main thread, so the source order is the startup order. A
 * part that reads another's state depends on that order, and a throwing starter stops all later
 * parts.
 */
package com.peltelin.driver.app;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.didi.sdk.business.api.AppInfo;
import com.didi.sdk.business.api.ReqEnv;
import com.didi.sdk.foundation.net.NetRequestManager;
import com.peltelin.driver.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;

/** The app's start: creates and sets going the parts an app start owns. */
public class HHDriverApplication extends Application {

    private static final String TAG = "HHDriverApplication";

    /**
     * Null until onCreate runs.
     */
    private static HHDriverApplication sInstance;

    public static HHDriverApplication getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any part starts, so a starter that reaches getInstance sees this app rather
        // than null.
        sInstance = this;
        start("AppContext", () -> com.didi.sdk.business.api.AppContext.getInstance().init(this));
        start("LogFacade", () -> com.didi.sdk.foundation.logger.LogFacade.getInstance().initWithConfig(new com.didi.sdk.business.api.LogConfig(this)));
        // Every PoiLog text is forwarded to Logcat at debug level through toString.
        start("PoiLog", () -> poi.sdk.PoiLog.sink = text -> Log.d("PoiLog", text.toString()));
        // Message events go to Tracker with their name and params unchanged.
        start("MsgEventTracker", () -> com.didi.sdk.business.core.msg.api.config.EventTracker.INSTANCE.setTrackDelegate((name, params) -> com.didi.sdk.business.api.Tracker.getInstance().trackEvent(name, params)));
        start("MivaTroInit", () -> mivatro.MivaTroInit.init(this));
        // The only part that catches its own failure. An Exception is logged as a warning and
        // start still logs the part as started; an Error is not caught.
        start("JvmtiAgent", () -> { try { app.jvmti.agent.JvmtiAgent.INSTANCE.init(this); } catch (Exception e) { Log.w(TAG, "JVMTI agent not attached", e); } });
        start("ApolloLogReporter", () -> com.didichuxing.apollo.sdk.Apollo.setLogHandlers(app.swarm.ApolloLogReporter::onApolloLog, app.swarm.ApolloLogReporter::onApolloErrorLog));
        // Method references bound to one adapter, so the upgrade SDK reads user, city, language
        // and business at each call, not once at startup.
        start("UpgradeConfig", () -> { app.upgrade.UpgradeConfig config = new app.upgrade.SimpleUpgradeConfigAdapter();
                com.didichuxing.upgrade.sdk.UpgradeConfig.uidGetter = config::getUserId;
                com.didichuxing.upgrade.sdk.UpgradeConfig.cityIdGetter = config::getCityId;
                com.didichuxing.upgrade.sdk.UpgradeConfig.languageGetter = config::getLanguage;
                com.didichuxing.upgrade.sdk.UpgradeConfig.businessIdGetter = config::getBusinessId; });

        // The inner class holds this app, which lets it return the app as the context.
        start("NetRequestManager", () -> NetRequestManager.getInstance().init(new NetInitCallBack()));
        // The DNS URL and user id are read once here; a later change to them does not reach this
        // config.
        start("HttpDnsManager", () -> com.didiglobal.lolly.HttpDnsManager.INSTANCE.init(this, new com.didiglobal.lolly.HttpDnsConfig(
                ReqEnv.getInstance().getDnsUrl(), com.didi.sdk.business.api.BusinessApi.getInstance().getUserId(), new okhttp3.OkHttpClient())));
        // DownloadMgr is initialized before the stores within the same part.
        start("PkgMmkvStore", () -> { com.didichuxing.pkg.download.core.DownloadMgr.init(this); download.pkg.PkgMmkvStore.INSTANCE.initStores(); });
        start("NetworkMonitor", () -> com.didiglobal.teemo.NetworkMonitor.INSTANCE.register(this));
        start("DNetWorkUtils", () -> com.didichuxing.bigdata.dp.locsdk.DNetWorkUtils.getInstance().registerListener());

        start("EmergencyPolicy", () -> emergency.EmergencyPolicy.setChecker(new app.msgbox.EmergencyStateGuard()));
        // Push must be initialized before the listeners added below, which the order here
        // provides.
        start("DiPushCenter", () -> com.didi.sdk.foundation.push.didi.DiPushCenter.INSTANCE.init(this));
        start("ServingNoLocationDmcMsgReceiver", () -> com.didi.sdk.foundation.push.didi.DiPushCenter.INSTANCE
                .addDmcListener(new com.peltelin.driver.order_serving.push.ServingNoLocationDmcMsgReceiver()));
        start("ChargeMsgDiPushListener", () -> com.didi.sdk.foundation.push.didi.DiPushCenter.INSTANCE
                .addDynamicListener(new com.peltelin.driver.order_serving.charge.ChargeMsgDiPushListener()));
        start("SecurityCallMessageListener", () -> com.didi.sdk.foundation.push.didi.DiPushCenter.INSTANCE
                .addDmcListener(new com.peltelin.driver.smartcall.SecurityCallMessageListener()));

        start("OfflineBundle", () -> app.offline.OfflineBundle.init(this));
        start("FusionInitializer", () -> fusion.init.FusionInitializer.init(this));

        start("ActivityStack", () -> ug.ActivityStack.getInstance().init(this));
        start("ktx", () -> com.didi.sdk.tools.utils.ktx.AppGlobalsKt.init(this));
        start("AppStateManager", () -> com.didi.sdk.business.api.AppStateManager.getInstance().init(this));
        // The factory builds a new provider for each context it is given.
        start("LoadingDialogProvider", () -> com.didi.sdk.business.api.DialogApi.getLoadingHelper()
                .setLoadingDialogFactory(context -> new dialog.LoadingDialogProvider(context, null, true, true, new bu.DefaultDialogFactory())));

        // Context is set before the listener below.
        start("TtsPlayer", () -> com.didi.sdk.foundation.tts.engine.TtsPlayer.INSTANCE.setContext(this));
        start("TtsPlayer listener", () -> com.didi.sdk.foundation.tts.engine.TtsPlayer.INSTANCE.setListener(ip.TtsLog.INSTANCE));
        start("MemoryDetectManager", () -> com.peltelin.driver.util.MemoryDetectManager.startPolling());

        start("PayActivityTracker", () -> paycontext.ActivityTracker.getInstance().register(this));
        start("PayProxy", () -> com.kf.universal.base.open.PayProxyHolder.getInstance().setParamProxy(new app.pay.util.HostParamProxy()));

        // Also added after the push init above.
        start("CommonDialogDmcMsgReceiver", () -> com.didi.sdk.foundation.push.didi.DiPushCenter.INSTANCE
                .addDmcListener(new com.peltelin.driver.order_serving.push.CommonDialogDmcMsgReceiver()));
        start("BroadOrderRecovery", () -> com.didi.sdk.business.api.AppStateManager.getInstance()
                .addListener(new com.didi.sdk.business.core.broadorder.BroadOrderRecovery()));
        // Runs last, after every other part has started.
        start("HHHomeRepository", () -> com.didi.sdk.business.core.home.HHHomeRepository.instance.start());
    }

    /** What the net module asks of the app: its debug flag, the request env's domains, tips as a toast, its version and context. */
    private final class NetInitCallBack implements NetRequestManager.InitCallBack {
        @Override
        public boolean isDebuggable() {
            return AppInfo.getInstance().isDebuggable();
        }

        /**
         * Null or unparseable URLs are skipped and duplicates are kept. If the base and invite
         * URLs share host h, the list holds h twice, followed by payHost when it is not empty.
         */
        @Override
        public List<String> getDomains() {
            ReqEnv env = ReqEnv.getInstance();
            List<String> domains = new ArrayList<>();
            for (String url : new String[] {env.getBaseUrl(), env.getInviteBaseUrl()}) {
                HttpUrl parsed = url == null ? null : HttpUrl.parse(url);
                if (parsed != null) domains.add(parsed.host());
            }
            // payHost is added as returned, unparsed, unlike the two URLs above.
            if (!TextUtils.isEmpty(env.payHost())) domains.add(env.payHost());
            return domains;
        }

        @Override
        public void showTips(String tipsMsg) {
            ToastUtils.showShort(tipsMsg);
        }

        @Override
        public String getVersion() {
            return AppInfo.getInstance().getVersionName();
        }

        @Override
        public Context getAppContext() {
            // The outer Application instance.
            return HHDriverApplication.this;
        }
    }

    /** Sets one part going and says so in the log. */
    private void start(String part, Runnable starter) {
        // No try here: an exception from starter ends onCreate, so later parts never start and the
        // log line is not written.
        starter.run();
        Log.i(TAG, "started " + part);
    }
}
