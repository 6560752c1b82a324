// Stand-in for the safety OneSDK's business types of a collection flow.
package com.didi.safety.onesdk;

public enum BIZ_TYPE {
    TYPE_FACE, TYPE_OCR, TYPE_GLOBAL_FACE, TYPE_GLOBAL_BIOMETRIC
}
