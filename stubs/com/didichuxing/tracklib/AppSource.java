// Stand-in for the safety-tracking SDK's host app kinds (AppSource).
package com.didichuxing.tracklib;

public enum AppSource {
    DIDI_HITCHHIKING,
    DIDI_DESIGNATED_DRIVER
}
