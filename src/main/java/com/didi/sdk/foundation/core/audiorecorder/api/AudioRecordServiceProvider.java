package com.didi.sdk.foundation.core.audiorecorder.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import androidx.annotation.Keep;

/**
 * Contract that AudioRecordService resolves through ServiceCenter and forwards to. Its boolean
 * queries read as false to callers when no implementation is registered.
 */
@Keep
public interface AudioRecordServiceProvider {
  long DEFAULT_DURATION = 0L;

  /**
   * Set maximum duration for the recording
   *
   * @param millis duration of the recording
   */
  void setMaxDuration(long millis);

  /**
   * @param durationListener Register a duration listener
   */
  void addDurationListener(@NonNull AudioRecordDurationListener durationListener);

  /**
   * @param durationListener Remove a duration listener
   */
  void removeDurationListener(@NonNull AudioRecordDurationListener durationListener);

  /**
   * @param uploadListener Register an upload listener
   */
  void addUploadListener(@NonNull AudioRecordUploadListener uploadListener);

  /**
   * @param uploadListener Remove an upload listener
   */
  void removeUploadListener(@NonNull AudioRecordUploadListener uploadListener);

  /**
   * @param errorListener Register an error listener
   */
  void addErrorListener(@NonNull AudioRecordErrorListener errorListener);

  /**
   * @param errorListener Remove the error listener
   */
  void removeErrorListener(@NonNull AudioRecordErrorListener errorListener);

  /**
   * @param stateListener Register a state listener
   */
  void addStateListener(@NonNull AudioRecordStateListener stateListener);

  /**
   * @param stateListener Remove the state listener
   */
  void removeStateListener(@NonNull AudioRecordStateListener stateListener);

  /** Checks if the microphone permission is granted */
  void checkMicPermission(
      @Nullable FragmentActivity fragmentActivity,
      @Nullable MicPermissionCheckCallback callback);

  /** @return true when the recorder is started */
  boolean isRecording();

  /** @return true while the microphone is taking sound */
  boolean isMicOn();

  /** @param config Configuring recorder */
  void configure(
      @NonNull AudioRecordConfig config, @NonNull AudioRecordServiceConfig serviceConfig);

  /** Start recording */
  void startRecording();

  /** Pause recording */
  void pauseRecording();

  /** Resume recording */
  void resumeRecording();

  /** Stop recording */
  void stopRecording();

  /** Cancel recording */
  void cancelRecording();

  /** @return Check if the audio record module is enabled */
  boolean isEnabled();

  /** @return Check if we have called {@link #configure(AudioRecordConfig, AudioRecordServiceConfig)} or not. */
  boolean isInitialized();

  void requestMicPermissionForScene(
      @MicPermissionCheckScene int scene,
      @Nullable FragmentActivity fragmentActivity,
      @Nullable MicPermissionCheckCallback callback);

  /**
   * Takes the same arguments and nullability as requestMicPermissionForScene. The wrapper forwards
   * the two separately, so each needs its own implementation.
   */
  void requestMicPermissionForScene2(
      @MicPermissionCheckScene int scene,
      @Nullable FragmentActivity fragmentActivity,
      @Nullable MicPermissionCheckCallback callback);
}
