package com.peltelin.driver.app;

import android.app.Application;
import android.util.Log;

/** The app's start: creates and sets going the parts an app start owns. */
public class HHDriverApplication extends Application {

    private static final String TAG = "HHDriverApplication";

    private static HHDriverApplication sInstance;

    public static HHDriverApplication getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        // LOG
        start("LogFacade", () -> com.didi.sdk.foundation.logger.LogFacade.getInstance().initWithConfig(new com.didi.sdk.business.api.LogConfig(this)));
        start("ApolloLogReporter", () -> com.didichuxing.apollo.sdk.Apollo.setLogHandlers(app.swarm.ApolloLogReporter::onApolloLog, app.swarm.ApolloLogReporter::onApolloErrorLog));

        // NET

        // PUSH

        // WEB
        start("OfflineBundle", () -> app.offline.OfflineBundle.init(this));
        start("FusionInitializer", () -> fusion.init.FusionInitializer.init(this));

        // UI

        // NAV

        // LOC

        // PAY

        // BIZ
        start("HHHomeRepository", () -> com.didi.sdk.business.core.home.HHHomeRepository.appContext.start());

    }

    /** Sets one part going and says so in the log. */
    private void start(String part, Runnable starter) {
        starter.run();
        Log.i(TAG, "started " + part);
    }
}
