// Stand-in for the JVMTI tools SDK's failure: the JVMTI environment could not be set up.
package com.didi.tools.jvmti.exception;

public class JvmTiEnvFailException extends Exception {
    public JvmTiEnvFailException(String title, String reason, String message, String solution) {
        super(title + ": " + reason + " (" + message + "). " + solution);
    }
}
