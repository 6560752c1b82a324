/*
 * Room database of DnsRecord rows, read and written through its DAO, with Converters mapping field
 * types Room cannot store. Each create call builds a new instance over the file lolly_dns.db.
 */
package dns

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.didiglobal.lolly.data.DnsRecord

/** The HTTP-DNS records database (table dns_record). */
@Database(entities = [DnsRecord::class], version = 1, exportSchema = false)
@TypeConverters(Converters::class)
abstract class DnsDatabase : RoomDatabase() {
    abstract fun dnsRecordDao(): DnsRecordDao

    companion object {
        fun create(context: Context): DnsDatabase =
            Room.databaseBuilder(context, DnsDatabase::class.java, "lolly_dns.db").build()
    }
}
