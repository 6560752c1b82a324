// Stand-in for the key-report SDK's ExpCommentConfig: the experience-comment config from the server (a reply type parsed from JSON).
package com.didi.sdk.keyreport.userexp.entry;

public class ExpCommentConfig {
}
