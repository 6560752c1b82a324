// Stand-in for the HTTP-DNS SDK's DNS record: a host's addresses and their time to live, one row of dns_record.
package com.didiglobal.lolly.data;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.List;

@Entity(tableName = "dns_record")
public class DnsRecord {
    @PrimaryKey
    @NonNull
    public String host = "";
    public long ttl;
    public List<IpRecord> ipRecords;

    @NonNull
    public String getHost() {
        return host;
    }

    public long getTtl() {
        return ttl;
    }

    public List<IpRecord> getIpRecords() {
        return ipRecords;
    }

    public void setIpRecords(List<IpRecord> ipRecords) {
        this.ipRecords = ipRecords;
    }
}
