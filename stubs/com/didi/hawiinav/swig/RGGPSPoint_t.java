// Stands in for the navigation engine's matched GPS point (only named as a type).
package com.didi.hawiinav.swig;

public class RGGPSPoint_t {
}
