// Stand-in for the share SDK's share platforms.
package com.didi.onekeyshare.entity;

public enum SharePlatform {
    SYSTEM,
    CHAT,
    MOMENTS
}
