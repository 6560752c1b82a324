// Stand-in for the key-report SDK's ExpCommentResult: the experience-comment result from the server (a reply type parsed from JSON).
package com.didi.sdk.keyreport.userexp.entry;

public class ExpCommentResult {
}
