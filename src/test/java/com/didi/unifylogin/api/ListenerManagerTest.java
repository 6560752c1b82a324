/*
 * Checks that ListenerManager keeps the privacy listener in a single slot, where the last value
 * set wins and null clears it, while token listeners are kept in a list that allows duplicates.
 * The anonymous listeners override nothing, so neither interface can have abstract methods.
 */
package com.didi.unifylogin.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.didi.unifylogin.listener.ListenerManager;
import com.didi.unifylogin.listener.LoginListeners;

import org.junit.Test;

import java.util.List;

/** Outside the listener package, as the login SDK and the host are. */
public class ListenerManagerTest {

    @Test
    public void slotsKeepTheLastAndQueuesKeepEach() {
        LoginListeners.PrivacyListener first = new LoginListeners.PrivacyListener() { };
        LoginListeners.PrivacyListener second = new LoginListeners.PrivacyListener() { };
        ListenerManager.setPrivacyListener(first);
        ListenerManager.setPrivacyListener(second);
        assertSame(second, ListenerManager.getPrivacyListener());
        ListenerManager.setPrivacyListener(null);
        assertNull(ListenerManager.getPrivacyListener());

        LoginListeners.TokenListener token = new LoginListeners.TokenListener() { };
        ListenerManager.addTokenListener(token);
        ListenerManager.addTokenListener(token);
        // Two adds and one remove leave one entry, so a remove takes out only a single occurrence.
        ListenerManager.removeTokenListener(token);
        // Copying into an immutable List compares the content, whatever collection type the
        // manager returns.
        assertEquals(List.of(token), List.copyOf(ListenerManager.getTokenListeners()));
    }
}
