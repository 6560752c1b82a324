/*
 * Checks that toPageLabel maps the three known page constants to fixed labels, maps any other name
 * to "none", and rejects null with a NullPointerException.
 */
package app.assistant;

import static org.junit.Assert.*;
import org.junit.Test;

public class PageNamesTest {

    @Test
    public void pageLabels() {
        assertEquals("fullnavi", PageNames.toPageLabel(PageNames.naviPage));
        assertEquals("quick_setting", PageNames.toPageLabel(PageNames.quickSettingsPage));
        assertEquals("page_cruise", PageNames.toPageLabel(PageNames.cruisePage));
        assertEquals("none", PageNames.toPageLabel("settings_page"));
        assertThrows(NullPointerException.class, () -> PageNames.toPageLabel(null));
    }
}
