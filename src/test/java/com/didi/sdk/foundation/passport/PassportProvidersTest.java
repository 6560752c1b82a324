/*
 * Checks that each passport provider object returns the very singleton the SDK API exposes, not a
 * new instance, so callers of either one get a single shared object.
 */
package com.didi.sdk.foundation.passport;

import static org.junit.Assert.assertSame;

import com.didi.sdk.business.api.KvStorage;
import com.didi.sdk.business.api.LogUtil;
import com.didi.sdk.business.api.ReqEnv;

import org.junit.Test;

public class PassportProvidersTest {

    @Test
    public void suppliersHandTheSdkSingletons() {
        assertSame(KvStorage.getInstance(), KvStorageProvider.INSTANCE.invoke());
        assertSame(LogUtil.getInstance(), LoggerProvider.INSTANCE.invoke());
        assertSame(ReqEnv.getInstance(), RequestEnvProvider.INSTANCE.invoke());
    }
}
