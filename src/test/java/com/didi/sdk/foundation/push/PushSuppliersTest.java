/*
 * Checks that every push supplier object returns the SDK singleton for its service rather than
 * building its own. Each assertSame compares the result of invoke with the matching getInstance,
 * so a supplier that created or held a different instance would fail.
 */
package com.didi.sdk.foundation.push;

import static org.junit.Assert.assertSame;

import com.didi.sdk.business.api.ActivityService;
import com.didi.sdk.business.api.AppContext;
import com.didi.sdk.business.api.AppInfo;
import com.didi.sdk.business.api.AppState;
import com.didi.sdk.business.api.BusinessApi;
import com.didi.sdk.business.api.ConfigInfo;
import com.didi.sdk.business.api.LocService;
import com.didi.sdk.business.api.PageNavigator;
import com.didi.sdk.business.api.ReqEnv;
import com.didi.sdk.business.api.Toggle;
import com.didi.sdk.business.api.WebService;

import org.junit.Test;

public class PushSuppliersTest {

    @Test
    public void suppliersHandTheSdkSingletons() {
        assertSame(ActivityService.getInstance(), ActivityServiceSupplier.INSTANCE.invoke());
        assertSame(AppInfo.getInstance(), AppInfoSupplier.INSTANCE.invoke());
        assertSame(AppState.getInstance(), AppStateSupplier.INSTANCE.invoke());
        assertSame(ConfigInfo.getInstance(), ConfigInfoSupplier.INSTANCE.invoke());
        assertSame(AppContext.getInstance(), ContextProviderSupplier.INSTANCE.invoke());
        // DriverInfoSupplier hands out the BusinessApi singleton.
        assertSame(BusinessApi.getInstance(), DriverInfoSupplier.INSTANCE.invoke());
        assertSame(LocService.getInstance(), LocationProviderSupplier.INSTANCE.invoke());
        assertSame(PageNavigator.getInstance(), PageNavigatorSupplier.INSTANCE.invoke());
        assertSame(ReqEnv.getInstance(), RequestEnvSupplier.INSTANCE.invoke());
        assertSame(Toggle.getInstance(), ToggleSupplier.INSTANCE.invoke());
        assertSame(WebService.getInstance(), WebServiceSupplier.INSTANCE.invoke());
    }
}
