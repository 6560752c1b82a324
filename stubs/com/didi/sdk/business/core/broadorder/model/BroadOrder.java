// Stand-in for the business SDK's BroadOrder: one broadcast order shown to the driver.
package com.didi.sdk.business.core.broadorder.model;

public class BroadOrder {
}
