/*
 * Answers the offline check of EmergencyPolicy's type checker from the emergency permission, a
 * remote switch, the online state and the call state.
 */
package app.msgbox

import com.didi.sdk.business.api.AppContext
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessService
import com.didi.sdk.tools.utils.AppEmergencyCommon
import config.SwitchConfig
import emergency.EmergencyPolicy

class EmergencyStateGuard : EmergencyPolicy.EmergencyTypeChecker() {
    override fun isOfflineAllowed(isEmergencyType: Boolean): Boolean {
        if (AppEmergencyCommon.checkPermission(AppContext.getInstance().appContext)) {
            return true
        }

        // Without permission, a flag off or emergency type returns true only if offline with
        // checkCallState false; e.g. online gives false, flag on with non-emergency gives true.
        if (!SwitchConfig.getInstance().shouldHandleCallOnLineStateSwitchOff || isEmergencyType) {
            if (!OnlineStateBusinessService.getInstance().isOnline()) {
                if (!AppEmergencyCommon.checkCallState(
                        AppContext.getInstance().appContext
                    )
                ) {
                    return true
                }
            }
            return false
        }
        return true
    }
}
