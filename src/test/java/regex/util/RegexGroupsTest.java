/*
 * Checks the name-based get extension on a Kotlin MatchGroupCollection, called from Java as
 * RegexGroupsKt.get, by reading the month group of a match.
 */
package regex.util;

import static org.junit.Assert.*;

import kotlin.text.MatchResult;
import kotlin.text.Regex;

import org.junit.Test;

public class RegexGroupsTest {

    @Test
    public void namedGroup() {
        MatchResult match = new Regex("(?<year>\\d{4})-(?<month>\\d\\d)").find("on 2024-05", 0);
        assertEquals("05", RegexGroupsKt.get(match.getGroups(), "month").getValue());
    }
}
