// Stand-in for the JVMTI tools SDK's runtime debug states, in the order of ART's own.
package com.didi.tools.jvmti.enum_;

public enum RuntimeDebugState {
    KNonJavaDebuggable,
    KJavaDebuggable,
    KJavaDebuggableAtInit
}
