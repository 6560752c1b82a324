// Stand-in for the VDR engine's location fix (DidiVDRLocation).
package com.didi.vdr.entity;

public class DidiVDRLocation {
}
