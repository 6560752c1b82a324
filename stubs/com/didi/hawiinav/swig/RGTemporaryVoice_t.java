// Stands in for the navigation engine's temporary voice prompt (only named as a type).
package com.didi.hawiinav.swig;

public class RGTemporaryVoice_t {
}
