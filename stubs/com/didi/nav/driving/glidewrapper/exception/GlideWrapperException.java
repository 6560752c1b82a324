// Stand-in for the navigation SDK's image-load failure type; only named in listener signatures.
package com.didi.nav.driving.glidewrapper.exception;

public class GlideWrapperException extends Exception {
}
