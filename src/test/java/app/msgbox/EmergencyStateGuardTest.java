/*
 * Tests EmergencyPolicy.isOfflineAllowed against four conditions: overlay permission, a toggle
 * switch, online status and the audio mode. Going offline is allowed when offline and not in a
 * call. Being online or in a call refuses it, unless overlay permission is granted or the switch
 * is on and the argument is false.
 */
package app.msgbox;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.media.AudioManager;

import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessService;
import com.didichuxing.apollo.sdk.Apollo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

import emergency.EmergencyPolicy;

@RunWith(RobolectricTestRunner.class)
public class EmergencyStateGuardTest {

    /**
     * Sets every condition on each call, so no earlier state carries into the next check; online
     * true calls startOff on the service and false calls endOff.
     */
    private static void state(boolean overlay, boolean switchOn, boolean online, int audioMode) {
        ShadowSettings.setCanDrawOverlays(overlay);
        Apollo.setToggle("handle_call_online_state_switch_off", switchOn, null);
        if (online) {
            OnlineStateBusinessService.getInstance().startOff();
        } else {
            OnlineStateBusinessService.getInstance().endOff(null);
        }
        ((AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE))
                .setMode(audioMode);
    }

    @Test
    public void offlineWithNoCallIsAllowedThroughTheRegisteredGuard() {
        state(false, false, false, AudioManager.MODE_NORMAL);
        assertTrue(EmergencyPolicy.isOfflineAllowed(true));
        assertTrue(EmergencyPolicy.isOfflineAllowed(false));
    }

    @Test
    public void onlineOrInACallRefusesUnlessTheSwitchTakesTheNonEmergencyType() {
        state(false, false, true, AudioManager.MODE_NORMAL);
        assertFalse(EmergencyPolicy.isOfflineAllowed(false));
        state(false, false, false, AudioManager.MODE_IN_CALL);
        assertFalse(EmergencyPolicy.isOfflineAllowed(false));
        // MODE_IN_COMMUNICATION counts as a call just like MODE_IN_CALL; with the switch on, false
        // is allowed while true is still refused.
        state(false, true, true, AudioManager.MODE_IN_COMMUNICATION);
        assertTrue(EmergencyPolicy.isOfflineAllowed(false));
        assertFalse(EmergencyPolicy.isOfflineAllowed(true));
    }

    @Test
    public void overlayPermissionAllowsEvenOnlineInACall() {
        // Overlay permission alone is enough, even while online and ringing.
        state(true, false, true, AudioManager.MODE_RINGTONE);
        assertTrue(EmergencyPolicy.isOfflineAllowed(true));
    }
}
