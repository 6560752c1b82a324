/*
 * Event name constants for tracking. As interface fields, each one is implicitly public, static
 * and final, so any class can refer to it as TrackEvents.name without an instance. Each value is a
 * lowercase snake_case string, and every value except techTracksAudioPort begins with "tracks_".
 */
package app.tracking.events;

public interface TrackEvents {
    String startServiceCk = "tracks_start_service_ck";
    String stopServerCk  = "tracks_stop_server_ck";
    String playPhoneReportCk  = "tracks_play_phone_report_ck";
    String phoneCallReportCk  = "tracks_phone_call_report_ck";
    /**
     * This is the only value that begins with "tech_" rather than "tracks_", so any filter on the
     * "tracks_" prefix would skip it.
     */
    String techTracksAudioPort  = "tech_tracks_audio_port";
    String sensorTrackerTriggerCk  = "tracks_sensor_tracker_trigger_ck";
    String joltTrackerTrigger = "tracks_jolt_tracker_trigger";
    String serverOverspeedTrigger = "tracks_server_overspeed_trigger";
    String fatigueTrigger = "tracks_fatigue_trigger";
    String gpsAccTrigger = "tracks_gps_acc_trigger";
    String callBeginTrigger = "tracks_call_begin_trigger";
    String callEndTrigger = "tracks_call_end_trigger";
    String heartBeatReportCk = "tracks_heart_beat_report_ck";
    String cSensorPerformance = "tracks_c_sensor_performance";
    String httpSuccess = "tracks_http_success";
    String httpError = "tracks_http_error";
    String httpRetrySuccess = "tracks_http_retry_success";
    String httpRetryFailure = "tracks_http_retry_failure";
    String sdkStart = "tracks_sdk_start";
    String sensorUnsupported = "tracks_sensor_unsupported";
    String openSafetyBizTypesSw = "tracks_open_safety_biz_types_sw";
    String retryRequestResultSw = "tracks_retry_request_result_sw";
    String exception = "tracks_exception";
    String kopTime = "tracks_kop_time";
}
