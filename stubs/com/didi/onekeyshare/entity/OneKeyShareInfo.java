// Stand-in for the share SDK's channel (one-key) share content: share content offered on its platforms.
package com.didi.onekeyshare.entity;

public class OneKeyShareInfo extends ShareInfo {
}
