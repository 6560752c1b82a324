// Stands in for the navigation SDK's traffic data and its route segments (only named as types).
package com.didi.navi.outer.json;

public class eednrthdieernuourtnyfhgjxur_2 {
    public static class eednrthdieernuourtnyfhwcigpkh_2 {
    }
}
