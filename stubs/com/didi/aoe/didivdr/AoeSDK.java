// Stand-in for the AOE on-device model SDK (AoeSDK), a native engine: only its model versions.
package com.didi.aoe.didivdr;

public class AoeSDK {

    public enum Version {
        NINTH_MODEL,
        TENTH_MODEL
    }
}
