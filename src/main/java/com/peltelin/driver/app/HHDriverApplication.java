package com.peltelin.driver.app;

import android.app.Application;

/** The app's start: creates and sets going the parts an app start owns. */
public class HHDriverApplication extends Application {

    private static HHDriverApplication sInstance;

    public static HHDriverApplication getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
    }
}
