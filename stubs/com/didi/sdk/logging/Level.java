// Stand-in for the maker's logging SDK levels (Level).
package com.didi.sdk.logging;

public enum Level {
    INFO
}
