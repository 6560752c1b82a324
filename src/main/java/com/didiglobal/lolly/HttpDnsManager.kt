package com.didiglobal.lolly

import android.content.Context
import app.httpdns.HttpDnsSender
import com.didiglobal.lolly.data.DnsRecord
import dns.DnsDatabase
import dns.DnsRecordDao
import okhttp3.OkHttpClient

/** Where the HTTP-DNS lookups go: the server URL, the user id and the client that sends them. */
class HttpDnsConfig(val baseUrl: String, val uid: String, val client: OkHttpClient)

/**
 * HTTP-DNS: looks hosts up on the DNS server, on the DNS thread, and keeps the records in the
 * dns_record table.
 */
object HttpDnsManager {
    @Volatile
    var hadThreadError = false
    var startTime = 0L
    var config: HttpDnsConfig? = null
    lateinit var dao: DnsRecordDao

    fun init(context: Context, config: HttpDnsConfig) {
        startTime = System.currentTimeMillis()
        this.config = config
        dao = DnsDatabase.create(context).dnsRecordDao()
    }

    /** Looks the hosts up, stores each record (replacing the host's old one), then hands the records on. */
    fun refresh(hosts: Set<String>, callback: (List<DnsRecord>) -> Unit) {
        runOnDnsExecutor {
            HttpDnsSender.lookupHosts(hosts) { records ->
                runOnDnsExecutor {
                    records.forEach { dao.insertRecord(it) }
                    callback(records)
                }
            }
        }
    }
}
