// Stand-in for the mode-settings SDK's model of the real order items: a destination level row (title, description
// and whether it is selected, 1 selected and 0 not).
package com.didi.sdk.business.core.modesettings.model;

public class RealItems {

    public static class IsDirect {
        public String title;
        public String desc;
        public int selected;

        public IsDirect(String title, String desc, int selected) {
            this.title = title;
            this.desc = desc;
            this.selected = selected;
        }
    }
}
