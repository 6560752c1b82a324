/*
 * Carries one route event for a map display, such as its state, flash mode, two text lines, start,
 * end and icon positions, indices, identifiers, rotation, ratio and a force-update flag. Instances
 * are created only through the nested Builder. Its chained setters or public fields collect
 * values, and build copies them into a new event that exposes them through getters alone. A
 * builder can be reused, because each build call produces a separate event and later builder edits
 * do not reach events already built.
 */
package quanotor;

import androidx.annotation.Nullable;

import com.didi.map.outer.model.LatLng;

public class QuanoTorEvent {
    /**
     * Flash modes for flashState. Nothing here checks that a value is one of them, and a builder
     * that never sets flashState yields 0, which equals FLASH_OFF.
     */
    public static final int FLASH_BLINK = 2;
    public static final int FLASH_OFF = 0;
    public static final int FLASH_ON = 1;
    public static final int FLASH_STEADY = 3;

    /**
     * Lifecycle values for state. An unset builder field gives 0, which matches STATE_NONE, so a
     * default-built event reads as having no state.
     */
    public static final int STATE_ACTIVE = 1;
    public static final int STATE_CLEARED = 3;
    public static final int STATE_CLOSED = 4;
    public static final int STATE_NONE = 0;
    public static final int STATE_PENDING = 2;
    private int state;
    private int flashState;

    /**
     * Start and end may be null, while iconPos carries no nullability annotation.
     */
    @Nullable
    private LatLng startPos;
    @Nullable
    private LatLng endPos;
    private LatLng iconPos;

    @Nullable
    private String topContent;
    @Nullable
    private String bottomContent;

    /**
     * Plain int indices paired with the positions above. They default to 0, and nothing relates
     * them to each other or to the LatLng values.
     */
    private int startCoorIdx;
    private int endCoorIdx;
    private int iconCoorIdx;

    private int eventId;
    private long routeId;

    private long linkId;
    /**
     * Rotation and ratio are carried and exposed by getters but are left out of toString.
     */
    private float rotation;
    private float ratio;

    private boolean forceUpdate;

    /**
     * Private, so only Builder.build, which as a nested class may call it, can create an event.
     * Every field therefore stays at its build-time value.
     */
    private QuanoTorEvent() {
    }

    @Nullable
    public String getBottomContent() {
        return bottomContent;
    }

    public int getEndCoorIdx() {
        return endCoorIdx;
    }

    @Nullable
    public LatLng getEndPos() {
        return endPos;
    }

    public int getEventId() {
        return eventId;
    }

    public int getFlashState() {
        return flashState;
    }

    public int getIconCoorIdx() {
        return iconCoorIdx;
    }

    public LatLng getIconPos() {
        return iconPos;
    }

    public long getLinkId() {
        return linkId;
    }

    public float getRatio() {
        return ratio;
    }

    public float getRotation() {
        return rotation;
    }

    public long getRouteId() {
        return routeId;
    }

    public int getStartCoorIdx() {
        return startCoorIdx;
    }

    @Nullable
    public LatLng getStartPos() {
        return startPos;
    }

    public int getState() {
        return state;
    }

    @Nullable
    public String getTopContent() {
        return topContent;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    @Override
    public String toString() {
        // A null topContent or bottomContent prints as null inside the quotes, because
        // StringBuilder.append writes null for a null String.
        final StringBuilder sb = new StringBuilder("QuanoTorEvent{");
        sb.append("state=").append(state);
        sb.append(", flashState=").append(flashState);
        sb.append(", topContent='").append(topContent).append('\'');
        sb.append(", bottomContent='").append(bottomContent).append('\'');
        sb.append(", startPos=").append(startPos);
        sb.append(", startCoorIdx=").append(startCoorIdx);
        sb.append(", endPos=").append(endPos);
        sb.append(", endCoorIdx=").append(endCoorIdx);
        sb.append(", iconCoorIdx=").append(iconCoorIdx);
        sb.append(", iconPos=").append(iconPos);
        sb.append(", eventId=").append(eventId);
        sb.append(", routeId=").append(routeId);
        sb.append(", linkId=").append(linkId);
        sb.append(", forceUpdate=").append(forceUpdate);
        sb.append('}');
        return sb.toString();
    }

    /**
     * Fields are public, so callers may assign them directly or use the setters. Either way build
     * reads whatever values they hold at the moment it is called.
     */
    public static class Builder {
        public int state;
        public int flashState;

        @Nullable
        public String topContent;
        @Nullable
        public String bottomContent;

        @Nullable
        public LatLng startPos;
        @Nullable
        public LatLng endPos;
        public LatLng iconPos;

        public int startCoorIdx;
        public int endCoorIdx;
        public int iconCoorIdx;

        public int eventId;
        public long routeId;

        public long linkId;
        public float rotation;
        public float ratio;

        public boolean forceUpdate;

        /**
         * Each call creates a new event and copies all sixteen builder fields with no validation.
         * LatLng values are assigned by reference, so the event and the builder point to the same
         * position objects.
         */
        public QuanoTorEvent build() {
            QuanoTorEvent quanoTorEvent = new QuanoTorEvent();
            quanoTorEvent.state = state;
            quanoTorEvent.topContent = topContent;
            quanoTorEvent.bottomContent = bottomContent;
            quanoTorEvent.startPos = startPos;
            quanoTorEvent.startCoorIdx = startCoorIdx;
            quanoTorEvent.rotation = rotation;
            quanoTorEvent.endPos = endPos;
            quanoTorEvent.endCoorIdx = endCoorIdx;
            quanoTorEvent.ratio = ratio;
            quanoTorEvent.iconPos = iconPos;
            quanoTorEvent.iconCoorIdx = iconCoorIdx;
            quanoTorEvent.flashState = flashState;
            quanoTorEvent.eventId = eventId;
            quanoTorEvent.routeId = routeId;
            quanoTorEvent.linkId = linkId;
            quanoTorEvent.forceUpdate = forceUpdate;
            return quanoTorEvent;
        }

        /**
         * Each setter stores its argument and returns this, so calls chain. Setting the same field
         * twice keeps only the last value.
         */
        public Builder setBottomContent(@Nullable String bottomContent) {
            this.bottomContent = bottomContent;
            return this;
        }

        public Builder setEndCoorIdx(int endCoorIdx) {
            this.endCoorIdx = endCoorIdx;
            return this;
        }

        public Builder setEndPos(@Nullable LatLng endPos) {
            this.endPos = endPos;
            return this;
        }

        public Builder setEventId(int eventId) {
            this.eventId = eventId;
            return this;
        }

        /**
         * Accepts any int, so values outside the FLASH constants pass through unchanged.
         */
        public Builder setFlashState(int flashState) {
            this.flashState = flashState;
            return this;
        }

        public Builder setForceUpdate(boolean forceUpdate) {
            this.forceUpdate = forceUpdate;
            return this;
        }

        public Builder setIconCoorIdx(int iconCoorIdx) {
            this.iconCoorIdx = iconCoorIdx;
            return this;
        }

        /**
         * Accepts null without a check, even though the matching field has no Nullable annotation.
         */
        public Builder setIconPos(LatLng iconPos) {
            this.iconPos = iconPos;
            return this;
        }

        public Builder setLinkId(long linkId) {
            this.linkId = linkId;
            return this;
        }

        public Builder setRatio(float ratio) {
            this.ratio = ratio;
            return this;
        }

        public Builder setRotation(float rotation) {
            this.rotation = rotation;
            return this;
        }

        public Builder setRouteId(long routeId) {
            this.routeId = routeId;
            return this;
        }

        public Builder setStartCoorIdx(int startCoorIdx) {
            this.startCoorIdx = startCoorIdx;
            return this;
        }

        public Builder setStartPos(@Nullable LatLng startPos) {
            this.startPos = startPos;
            return this;
        }

        /**
         * Accepts any int, not only the STATE constants, and build copies it as given.
         */
        public Builder setState(int state) {
            this.state = state;
            return this;
        }

        public Builder setTopContent(@Nullable String topContent) {
            this.topContent = topContent;
            return this;
        }
    }
}
