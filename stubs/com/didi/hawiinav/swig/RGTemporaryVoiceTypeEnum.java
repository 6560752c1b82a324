// Stands in for the navigation engine's temporary voice kind (only named as a type).
package com.didi.hawiinav.swig;

public class RGTemporaryVoiceTypeEnum {
}
