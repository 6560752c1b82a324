// Stand-in for the HTTP-DNS SDK's lookup reply: a code (0 = success) and the records.
package com.didiglobal.lolly.data;

import java.util.List;

public class DnsResponse {
    public int code;
    public List<DnsRecord> records;

    public int getCode() {
        return code;
    }

    public List<DnsRecord> getRecords() {
        return records;
    }
}
