/*
 * Covers the download package store, the path helpers and the stream helpers. The first test seeds
 * a legacy SharedPreferences entry holding a Base64 Parcel of a package and runs initStores. It
 * expects the entry to move into PkgMmkvStore and the downloadpkg id to end empty, then checks
 * put, get, remove and clear. The other tests check where package files go under the external
 * files dirs and that StreamUtils reads and copies whole streams.
 */
package download.pkg

import android.content.Context
import android.os.Parcel
import android.util.Base64
import com.didichuxing.pkg.download.pojo.UpdateBean
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PkgStoreTest {
    private fun bean(key: String, type: String?) = UpdateBean.PkgsBean().also { it.key = key; it.type = type }

    @Test
    fun appStartOpensStoreAndMigratesLegacyPkgsOnce() {
        val app = RuntimeEnvironment.getApplication()
        // Clears entries left by other tests, since the store is reached statically.
        PkgMmkvStore.clearAll()
        // A package the old Parcelable store kept before this start.
        val parcel = Parcel.obtain().apply { bean("old", "font").writeToParcel(this, 0) }
        app.getSharedPreferences("mmkv_downloadpkg", Context.MODE_PRIVATE).edit()
            .putString("old", Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP)).commit()
        parcel.recycle()
        // The test expects initStores to return null.
        assertNull(PkgMmkvStore.initStores())
        assertEquals("font", PkgMmkvStore.getPkg("old")!!.type)
        // Nothing is left under the downloadpkg id once the migration has run.
        assertEquals(0, MMKV.mmkvWithID("downloadpkg").allKeys().size)

        PkgMmkvStore.putPkg(bean("k1", null))
        // A bean with an empty key is not listed afterwards, while a null type is accepted.
        PkgMmkvStore.putPkg(bean("", "t"))
        assertEquals(setOf("old", "k1"), PkgMmkvStore.getAllPkgs()!!.keys)
        // Removal goes by key, so a fresh bean with key old removes the migrated entry.
        PkgMmkvStore.removePkg(bean("old", "font"))
        assertEquals(setOf("k1"), PkgMmkvStore.getAllPkgs()!!.keys)
        assertNull(PkgMmkvStore.getPkg("missing"))
        PkgMmkvStore.clearAll()
        assertEquals(0, PkgMmkvStore.getAllPkgs()!!.size)
    }

    @Test
    fun pkgPathsUnderTypeAndKey() {
        val app = RuntimeEnvironment.getApplication()
        val root = app.getExternalFilesDir("pkgdownload")!!
        assertEquals(File(root, "t/k"), PkgCacheDirs.getPkgFile(bean("k", "t")))
        // An empty type adds no folder, so the file sits directly under the root.
        assertEquals(File(root, "k"), PkgCacheDirs.getPkgFile(bean("k", "")))
        // Zips go to a separate temp dir, under type/key, with the file name pkgs.zip.
        assertEquals(File(app.getExternalFilesDir("pkgsdownload_temp"), "t/k/pkgs.zip"), PkgCacheDirs.getPkgsZipFile(bean("k", "t")))
    }

    @Test
    fun streamCopiesAndReads() {
        val data = ByteArray(20000) { it.toByte() }
        // A buffer of 3 still reads all 20000 bytes, so readBytes loops until the stream ends.
        assertArrayEquals(data, StreamUtils.readBytes(ByteArrayInputStream(data), 3))
        assertArrayEquals(ByteArray(0), StreamUtils.readBytes(ByteArrayInputStream(ByteArray(0))))
        // UTF-8 bytes that include é read back intact when 0 is passed as the second argument.
        assertEquals("héllo", StreamUtils.readStringWithCharset(ByteArrayInputStream("héllo".toByteArray()), 0))
        val out = ByteArrayOutputStream()
        // A 100-byte buffer copies all 20000 bytes.
        StreamUtils.copyWithBuffer(ByteArrayInputStream(data), out, ByteArray(100))
        assertArrayEquals(data, out.toByteArray())
    }
}
