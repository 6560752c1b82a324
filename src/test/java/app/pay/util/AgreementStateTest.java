/*
 * Checks the singleton agreement state: the need-open flag, the switch and the cached token with
 * its expiry. Because the instance is shared, @After clears it so tests don't leak state.
 */
package app.pay.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fin.pay.pay.model.FinPayAgreementInfo;

import org.junit.After;
import org.junit.Test;

public class AgreementStateTest {

    private final AgreementState state = AgreementState.getInstance();

    @After
    public void clear() {
        state.clearAgreementInfo();
        state.reset();
    }

    @Test
    public void agreementSwitchAndTokenCache() {
        assertEquals("0", state.getNeedOpenAgreementFlag());
        state.setAgreementInfo(new FinPayAgreementInfo(1, null));
        assertEquals("0", state.getNeedOpenAgreementFlag());
        state.clearAgreementInfo();
        state.setAgreementSwitch(true);
        // Setting the switch alone leaves it off. It reads as on only after agreement info and the
        // switch value are set as well.
        assertFalse(state.isAgreementOn());
        state.setAgreementInfo(new FinPayAgreementInfo(0, "1"));
        state.setAgreementSwitchValue(true);
        assertTrue(state.isAgreementOn());
        assertEquals("1", state.getNeedOpenAgreementFlag());

        state.setCachedToken("t1");
        assertEquals("t1", state.getCachedToken());
        // Moving the update time back one ms past the expiry window makes the token read as
        // expired.
        state.updateTime -= AgreementState.EXPIRE_MS + 1;
        assertNull(state.getCachedToken());
    }
}
