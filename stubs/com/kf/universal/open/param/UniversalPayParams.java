// Stand-in for the pay SDK's entry params: the order and caller a payment is made for.
package com.kf.universal.open.param;

public class UniversalPayParams {
    public String oid;
    public int bid;
    public String outToken;
    public int source;
    public int accessKeyId;
    public int orderStatus;
    public String carLevel;
    public boolean isPrepay;
}
