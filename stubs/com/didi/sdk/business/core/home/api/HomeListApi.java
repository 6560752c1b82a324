// Stand-in for the home SDK's list API types: one row of the home list (its type and the data it shows).
package com.didi.sdk.business.core.home.api;

public class HomeListApi {

    public static class ItemData {
        public final int type;
        public final Object data;

        public ItemData(int type, Object data) {
            this.type = type;
            this.data = data;
        }
    }
}
