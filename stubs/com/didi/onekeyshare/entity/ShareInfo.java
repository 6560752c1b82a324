// Stand-in for the share SDK's share content: text, link, image, the platforms to offer, its type and extra params.
package com.didi.onekeyshare.entity;

import java.util.List;
import java.util.Map;

public class ShareInfo {
    public String title;
    public String content;
    public String url;
    public String imageUrl;
    public List<SharePlatform> platforms;
    public String type;
    public Map<String, String> extra;
}
