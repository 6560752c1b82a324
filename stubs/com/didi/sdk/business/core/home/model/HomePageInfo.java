// Stand-in for the home SDK's home-page model: the banner row's marquee (its reward banners and lead texts).
package com.didi.sdk.business.core.home.model;

import java.util.ArrayList;
import java.util.List;

public class HomePageInfo {

    public static class BannerInfo {
        public ArrayList<HomeRewardInfo.Data.Banner> rewards;
        public List<String> texts;
    }
}
