// Stand-in for the VDR engine's road-link info (VDRLinkInfo).
package com.didi.vdr.entity;

public class VDRLinkInfo {
}
