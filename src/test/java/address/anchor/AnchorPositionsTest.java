/*
 * Pins the popup offsets that AnchorPositions computes for each side of an anchor, all with the
 * same four size arguments: 200, 400, 100 and 100. Each expected pair is checked within 1e-5.
 */
package address.anchor;

import static org.junit.Assert.*;
import org.junit.Test;

public class AnchorPositionsTest {

    @Test
    public void anchorOffsets() {
        PopupOffset middle = new PopupOffset(0.5f, 0.5f);
        assertOffset(2f, 1f, AnchorPositions.Companion.alignRight(middle, 200, 400, 100, 100));
        assertOffset(-1f, 1f, AnchorPositions.Companion.alignLeft(middle, 200, 400, 100, 100));
        assertOffset(0.5f, -2.04f, AnchorPositions.Companion.alignAbove(middle, 200, 400, 100, 100));
        assertOffset(0.5f, 2f, AnchorPositions.Companion.alignBelow(new PopupOffset(0.5f, 0.25f), 200, 400, 100, 100));
        // Moving the anchor x from 0.5 to 1.5 makes alignRight return (0, 0) instead of the (2, 1)
        // of the middle case.
        assertOffset(0f, 0f, AnchorPositions.Companion.alignRight(new PopupOffset(1.5f, 0.5f), 200, 400, 100, 100));
    }

    @Test
    public void anchorAtTheTopEdgeGivesAFiniteOffset() {
        // With y at 0, right and left alignment must still return finite numbers, here -1 for y.
        PopupOffset top = new PopupOffset(0.5f, 0f);
        assertOffset(2f, -1f, AnchorPositions.Companion.alignRight(top, 200, 400, 100, 100));
        assertOffset(-1f, -1f, AnchorPositions.Companion.alignLeft(top, 200, 400, 100, 100));
    }

    private static void assertOffset(float x, float y, PopupOffset offset) {
        assertEquals(x, offset.getX(), 1e-5f);
        assertEquals(y, offset.getY(), 1e-5f);
    }
}
