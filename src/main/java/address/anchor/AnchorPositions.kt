/*
 * Converts an anchor point on a main view into a PopupOffset for a second view of size curWidth by
 * curHeight, usually measured in multiples of that second view's width or height. Each function
 * scales the anchor fractions to main-view pixels, then divides by the current view's size. No
 * state is shared between calls; the constants only add zero or a fixed four-unit gap.
 */
package address.anchor

/**
 * Computes popup offsets next to an anchor that is given as fractions (0..1)
 * of the main view's width and height. An anchor outside that range yields a
 * default offset.
 */
class AnchorPositions {
    companion object {
        private const val ZERO_OFFSET = 0f
        private const val GAP_OFFSET = 4f
        private const val ZERO_PADDING = 0f
        private const val ZERO_MARGIN = 0f

        fun alignRight(
            mainAnchor: PopupOffset,
            mainWidth: Int,
            mainHeight: Int,
            curWidth: Int,
            curHeight: Int
        ): PopupOffset {
            if (mainAnchor.x > 1 || mainAnchor.x < 0 || mainAnchor.y > 1 || mainAnchor.y < 0) return PopupOffset()
            val mainPositionX = mainWidth * mainAnchor.x
            val mainPositionY = mainHeight * mainAnchor.y

            // Example: mainWidth 300, x 0.5, curWidth 100 gives 1 + 150 / 100 = 2.5; a curWidth of
            // 0 makes this float division infinite instead of throwing.
            val curPositionX = 1 + (mainPositionX + ZERO_PADDING) / curWidth

            // Example: mainHeight 400, y 0.5, curHeight 100 gives 0.5 + (200 - 100) / 200 = 1.0; at the top
            // edge (y 0) the divisor is curHeight.
            val curPositionY = mainAnchor.y + (mainPositionY - curHeight) / (if (mainAnchor.y > 0) mainPositionY else curHeight.toFloat())

            return PopupOffset(curPositionX, curPositionY)
        }

        fun alignLeft(
            mainAnchor: PopupOffset,
            mainWidth: Int,
            mainHeight: Int,
            curWidth: Int,
            curHeight: Int
        ): PopupOffset {
            if (mainAnchor.x > 1 || mainAnchor.x < 0 || mainAnchor.y > 1 || mainAnchor.y < 0) return PopupOffset()
            val mainPositionX = mainWidth * mainAnchor.x
            val mainPositionY = mainHeight * mainAnchor.y

            // Negative distance from the anchor to the main view's right edge, in current widths:
            // mainWidth 300, x 0.5, curWidth 100 gives -1.5.
            val curPositionX = -((mainWidth - mainPositionX + ZERO_PADDING) / curWidth)

            // Same vertical formula as alignRight, including the curHeight divisor when y is 0.
            val curPositionY = mainAnchor.y + (mainPositionY - curHeight) / (if (mainAnchor.y > 0) mainPositionY else curHeight.toFloat())

            return PopupOffset(curPositionX, curPositionY)
        }


        fun alignAbove(
            mainAnchor: PopupOffset,
            mainWidth: Int,
            mainHeight: Int,
            curWidth: Int,
            curHeight: Int
        ): PopupOffset {
            if (mainAnchor.x > 1 || mainAnchor.x < 0 || mainAnchor.y > 1 || mainAnchor.y < 0) return PopupOffset()

            // X passes through as the raw anchor fraction, not divided by curWidth; mainWidth and
            // curWidth are not used here.
            val curPositionX = mainAnchor.x
            // Example: mainHeight 400, y 0.75, curHeight 50 gives -(100 + 4) / 50 = -2.08, where
            // GAP_OFFSET adds the 4.
            val curPositionY = -(mainHeight - (mainHeight * mainAnchor.y) + GAP_OFFSET) / curHeight

            return PopupOffset(curPositionX, curPositionY)
        }

        fun alignBelow(
            mainAnchor: PopupOffset,
            mainWidth: Int,
            mainHeight: Int,
            curWidth: Int,
            curHeight: Int
        ): PopupOffset {
            if (mainAnchor.x > 1 || mainAnchor.x < 0 || mainAnchor.y > 1 || mainAnchor.y < 0) return PopupOffset()

            val curPositionX = mainAnchor.x
            // Example: mainHeight 400, y 0.25, curHeight 100 gives 1 + 100 / 100 = 2.0.
            val curPositionY = 1 + ((mainHeight * mainAnchor.y) + ZERO_OFFSET) / curHeight

            return PopupOffset(curPositionX, curPositionY)
        }
    }
}
