package com.peltelin.driver.app.third.audiorecorder

import com.didi.sdk.business.api.ToggleManager
import com.didi.sdk.business.api.Tracker
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordService
import jalnovel.JalnovelAudioState

object VoiceCollectGate {
    // Returns true when the recording is deferred until the jalnovel audio has finished.
    fun shouldDelayRecord(type: String): Boolean {
        if (!this.isCheckLogicEnabled()) {
            return false;
        }
        // Defer only when the recording service is off and jalnovel audio is recording.
        if(!AudioRecordService.getInstance().isEnabled && JalnovelAudioState.isRecording()) {
            AudioRecorderLog.log("AudioRecordServingCacheManager -> serving not recording && jalnovel audio is recording, startRecord delay： $type，wait jalnovel audio finish, then start record");
            this.reportVoiceCollectStatus(0)
            // The deferred start happens here, so callers seeing true must not start recording
            // themselves.
            JalnovelAudioState.runWhenFinished {
               AudioRecorderLog.log("AudioRecordServingCacheManager -> jalnovel audio finished, ready start record")
               this.reportVoiceCollectStatus(1);
               AudioRecordServingCacheManager.startRecord(type)
            }
            return true;
        }
        return false;
    }

    private fun isCheckLogicEnabled(): Boolean {
        val toggle = ToggleManager.getInstance().getToggle("hhdriver_voice_collect_check_logic_control", false);
        return toggle.isAllowed();
    }

    /**
     * isFinished is 0 when deferring and 1 on the deferred start; status samples jalnovel recording
     * at report time.
     */
    private fun reportVoiceCollectStatus(isFinished: Int) {
        val map = HashMap<String, Any>();
        map["voice_collect_finished"] = isFinished;
        map["voice_collect_status"] = if(JalnovelAudioState.isRecording()) 1 else 0;
        Tracker.getInstance().trackEvent("tech_voice_collect_check", map);
    }
}
