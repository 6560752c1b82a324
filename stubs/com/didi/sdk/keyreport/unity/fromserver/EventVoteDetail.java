// Stand-in for the key-report SDK's EventVoteDetail: a report event's vote detail from the server (a reply type parsed from JSON).
package com.didi.sdk.keyreport.unity.fromserver;

public class EventVoteDetail {
}
