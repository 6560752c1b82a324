/*
 * Persists download package records in MMKV as Gson-serialised JSON, keyed by each bean's key.
 * initStores must run first: it initialises MMKV, opens the JSON store, migrates records from the
 * legacy Parcelable store and opens the debug store. Until then the store fields are null, so
 * writes do nothing and reads return null. Reads decode one key at a time through getPkg, and
 * getAllPkgs builds a map from those results.
 */
package download.pkg

import android.text.TextUtils
import app.log2.DownloadLog
import com.didichuxing.pkg.download.core.DownloadMgr
import com.didichuxing.pkg.download.pojo.UpdateBean
import com.google.gson.Gson
import com.tencent.mmkv.MMKV

object PkgMmkvStore {
    /**
     * 由于老的存储Parcelable方式MMKV存在兼容性问题 新版本的MMKV 使用json的形式存储
     */
    @Deprecated(
        "由于老的存储Parcelable方式MMKV存在兼容性问题",
        ReplaceWith("MMKVUtils#mmkvPkgJson")
    )
    /**
     * Null unless migrateLegacyPkgs has run, since that is the only place it is assigned.
     */
    private var pkgStore: MMKV? = null
    private var pkgJsonStore: MMKV? = null
    var pkgDebugStore: MMKV? = null

    const val TAG = "MMKVUtils"

    /**
     * 顺带迁移老的存储 pkgStore 到新的 pkgJsonStore
     */
    private fun migrateLegacyPkgs() {
        //老的存储MMKV ID为：downloadpkg ，由于 Parcelable 序列化的东西可能会出现不兼容情况，因此使用json的模式存储pkg
        pkgStore = MMKV.mmkvWithID("downloadpkg")
        val allKeys = pkgJsonStore?.allKeys()
        val oldKeys = pkgStore?.allKeys()
        // Migration happens only while the JSON store is still empty, so records already written
        // in the new format are never overwritten by old ones.
        if (allKeys.isNullOrEmpty() && !oldKeys.isNullOrEmpty()) {
            for (key in oldKeys) {
                // A record that fails to decode is skipped instead of aborting the whole
                // migration.
                val pkg = try {
                    pkgStore?.decodeParcelable(key, UpdateBean.PkgsBean::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                pkg?.let {
                    putPkg(it)
                    DownloadLog.verbose("transfer迁移成功：$pkg")
                }
            }
            //清空 downloadpkg 的MMKV数据
            pkgStore?.clearAll()
        }
    }

    /**
     * 初始化数据存储结构
     */
    fun initStores(): String? {
        try {
            MMKV.initialize(DownloadMgr.getContext())
            pkgJsonStore = MMKV.mmkvWithID("downloadpkg-json")
            migrateLegacyPkgs()

            pkgDebugStore = MMKV.mmkvWithID("downloadpkg-debug")
        } catch (e: Throwable) {
            e.printStackTrace()
            // Any failure, including one from MMKV initialisation, is returned as a message rather
            // than thrown; a null return means every step succeeded.
            return e.localizedMessage
        }

        return null
    }

    /**
     * 保存一个下载包信息
     */
    fun putPkg(pkgsBean: UpdateBean.PkgsBean) {
        try {
            // Beans with an empty key are not stored, because the key is the MMKV entry name.
            if (!TextUtils.isEmpty(pkgsBean.key)) {
                pkgJsonStore?.encode(
                    pkgsBean.key,
                    Gson().toJson(pkgsBean)?.toString()?:"",
                )
            }
        } catch (e: Exception) {
            DownloadLog.log("${TAG} putPkg 失败：", e)
        }
    }

    fun getAllPkgs(): HashMap<String, UpdateBean.PkgsBean>? {
        // Returns null when the JSON store was never opened; a key whose stored value is missing
        // or unparsable is left out of the map.
        return pkgJsonStore?.allKeys()?.let {
            HashMap<String, UpdateBean.PkgsBean>().apply {
                try {
                    for (key in it) {
                        val pkg = getPkg(key)
                        pkg?.let {
                            put(key, pkg)
                        }
                    }
                } catch (e: Exception) {
                    DownloadLog.log("${TAG} getAllPkg 失败：", e)
                }
            }
        }
    }

    /**
     * 删除一个下载包信息
     */
    fun removePkg(pkgBean: UpdateBean.PkgsBean) {
        if (!TextUtils.isEmpty(pkgBean.key)) {
            pkgJsonStore?.remove(pkgBean.key)
        }
    }

    fun getPkg(key: String): UpdateBean.PkgsBean? {
        return try {
            if (!TextUtils.isEmpty(key)) {
                // A missing entry gives a null string, which Gson turns into a null result.
                Gson().fromJson(pkgJsonStore?.decodeString(key), UpdateBean.PkgsBean::class.java)
            } else {
                null
            }
        } catch (e: Exception) {
            DownloadLog.log("${TAG} putPkg getPkg：", e)
            null
        }
    }

    /**
     * 对外清理接口
     */
    fun clearAll() {
        pkgJsonStore?.clearAll()
        // The legacy store is cleared only if it was opened during migration; otherwise the field
        // is still null and this call does nothing.
        pkgStore?.clearAll()
    }
}
