/*
 * Exposes the audio recorder through one shared instance that implements the same provider
 * interface it delegates to. The provider is looked up once through ServiceCenter when the
 * instance is built, and each method checks it for null before calling it. With no provider, void
 * operations do nothing and boolean queries return false, so callers need no null checks of their
 * own.
 */
package com.didi.sdk.foundation.core.audiorecorder.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import services.ServiceCenter;

/**
 * Forwards every call to the registered {@link AudioRecordServiceProvider}; does nothing when no
 * provider is registered.
 */
public final class AudioRecordService implements AudioRecordServiceProvider {
  /**
   * Holder class: the JVM creates INSTANCE only when Singleton is first accessed, such as through
   * getInstance, and class initialization runs once even when several threads make that first
   * access at the same time.
   */
  public static final class Singleton {
    public static final AudioRecordService INSTANCE = new AudioRecordService();

    private Singleton() {}
  }

  /**
   * Assigned once in the constructor and never changed, so a provider registered with
   * ServiceCenter after the instance exists is not picked up; every method treats it as possibly
   * null.
   */
  public final AudioRecordServiceProvider provider;

  public static final AudioRecordService getInstance() {
    return Singleton.INSTANCE;
  }

  private AudioRecordService() {
    // This lookup runs during the holder's static initialization, so if it throws, Singleton fails
    // to initialize and getInstance fails with it.
    provider = ServiceCenter.getService(AudioRecordServiceProvider.class).get();
  }

  @Override
  public final void requestMicPermissionForScene(
      @MicPermissionCheckScene int scene,
      @Nullable FragmentActivity activity,
      @Nullable MicPermissionCheckCallback micPermissionCheckCallback) {
    // With no provider, the callback is never invoked, so a caller that waits on the permission
    // result gets no answer.
    if (provider != null) {
      provider.requestMicPermissionForScene(scene, activity, micPermissionCheckCallback);
    }
  }

  @Override
  public final void requestMicPermissionForScene2(
      @MicPermissionCheckScene int scene,
      @Nullable FragmentActivity activity,
      @Nullable MicPermissionCheckCallback micPermissionCheckCallback) {
    if (provider != null) {
      provider.requestMicPermissionForScene2(scene, activity, micPermissionCheckCallback);
    }
  }

  @Override
  public final void setMaxDuration(long milliseconds) {
    if (provider != null) {
      provider.setMaxDuration(milliseconds);
    }
  }

  @Override
  public final void addDurationListener(@NonNull AudioRecordDurationListener durationListener) {
    if (provider != null) {
      provider.addDurationListener(durationListener);
    }
  }

  @Override
  public final void removeDurationListener(@NonNull AudioRecordDurationListener durationListener) {
    if (provider != null) {
      provider.removeDurationListener(durationListener);
    }
  }

  @Override
  public final void addUploadListener(AudioRecordUploadListener uploadListener) {
    if (provider != null) {
      provider.addUploadListener(uploadListener);
    }
  }

  @Override
  public final void removeUploadListener(AudioRecordUploadListener uploadListener) {
    if (provider != null) {
      provider.removeUploadListener(uploadListener);
    }
  }

  @Override
  public final void addErrorListener(@NonNull AudioRecordErrorListener errorListener) {
    if (provider != null) {
      provider.addErrorListener(errorListener);
    }
  }

  @Override
  public final void removeErrorListener(@NonNull AudioRecordErrorListener errorListener) {
    if (provider != null) {
      provider.removeErrorListener(errorListener);
    }
  }

  @Override
  public final void addStateListener(@NonNull AudioRecordStateListener stateListener) {
    if (provider != null) {
      provider.addStateListener(stateListener);
    }
  }

  @Override
  public final void removeStateListener(@NonNull AudioRecordStateListener stateListener) {
    if (provider != null) {
      provider.removeStateListener(stateListener);
    }
  }

  @Override
  public final void checkMicPermission(
      @Nullable FragmentActivity activity,
      @Nullable MicPermissionCheckCallback micPermissionCheckCallback) {
    if (provider != null) {
      provider.checkMicPermission(activity, micPermissionCheckCallback);
    }
  }

  /**
   * Without a provider the configuration is dropped, and isInitialized below keeps returning
   * false.
   */
  @Override
  public final void configure(
      @NonNull AudioRecordConfig audioRecordConfig,
      @NonNull AudioRecordServiceConfig audioRecordServiceConfig) {
    if (provider != null) {
      provider.configure(audioRecordConfig, audioRecordServiceConfig);
    }
  }

  @Override
  public final void startRecording() {
    if (provider != null) {
      provider.startRecording();
    }
  }

  @Override
  public final void pauseRecording() {
    if (provider != null) {
      provider.pauseRecording();
    }
  }

  @Override
  public final void resumeRecording() {
    if (provider != null) {
      provider.resumeRecording();
    }
  }

  @Override
  public final void stopRecording() {
    if (provider != null) {
      provider.stopRecording();
    }
  }

  @Override
  public final void cancelRecording() {
    if (provider != null) {
      provider.cancelRecording();
    }
  }

  @Override
  public final boolean isEnabled() {
    // The short-circuit && skips the provider call when provider is null, so isEnabled returns
    // false instead of throwing.
    return provider != null && provider.isEnabled();
  }

  @Override
  public final boolean isInitialized() {
    return provider != null && provider.isInitialized();
  }

  @Override
  public final boolean isRecording() {
    // With no provider, isRecording and isMicOn return false even after startRecording, because
    // that call did nothing.
    return provider != null && provider.isRecording();
  }

  @Override
  public final boolean isMicOn() {
    return provider != null && provider.isMicOn();
  }
}
