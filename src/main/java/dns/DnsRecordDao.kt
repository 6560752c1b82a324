/*
 * Room data access for the dns_record table: look up one row by host, list all rows sorted by
 * host, insert-or-replace, and delete DnsRecord entities.
 */
package dns

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.didiglobal.lolly.data.DnsRecord

/**
 * dao
 */
@Dao
interface DnsRecordDao {

    /**
     * Returns null when no row has this host.
     */
    @Query("SELECT * FROM dns_record WHERE host = :host")
    fun findByHost(host: String): DnsRecord?


    @Query("SELECT * FROM dns_record ORDER BY host ASC")
    fun getAllRecords(): List<DnsRecord>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRecord(entity: DnsRecord)

    @Delete
    fun deleteRecord(entity: DnsRecord)
}
