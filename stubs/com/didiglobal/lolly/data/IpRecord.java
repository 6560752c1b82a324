// Stand-in for the HTTP-DNS SDK's IP record: one resolved address of a host.
package com.didiglobal.lolly.data;

public class IpRecord {
    public String ip;
}
