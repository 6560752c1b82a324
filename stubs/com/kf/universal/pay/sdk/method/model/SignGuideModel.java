// Stand-in for the pay SDK's sign-guide model shown beside a payment.
package com.kf.universal.pay.sdk.method.model;

public class SignGuideModel {
}
