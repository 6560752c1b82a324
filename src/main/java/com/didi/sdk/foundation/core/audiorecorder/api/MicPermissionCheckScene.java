package com.didi.sdk.foundation.core.audiorecorder.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The scene a microphone permission request comes from, e.g. 1 for the car-state sync.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface MicPermissionCheckScene {
}
