/*
 * One instance, created eagerly, serves all callers; getOid asks AppUtils for the id with the
 * running application as context on every call and stores nothing itself.
 */
package u40;

import com.peltelin.driver.app.HHDriverApplication;

import apputil.AppUtils;

/**
 * The install id the upgrade check sends: made once for this install and kept.
 */
public final class OidManager {

    private static final OidManager INSTANCE = new OidManager();

    public static OidManager getInstance() {
        return INSTANCE;
    }

    public String getOid() {
        return AppUtils.getAppUniId(HHDriverApplication.getInstance());
    }
}
