/*
 * Resolves where downloaded packages live on disk: a final root and a temporary root. Each root
 * sits under the app's external files directory, or under the internal files directory when
 * getExternalFilesDir returns null. Both roots are resolved once and cached in the object's
 * fields. The per-package helpers build type/key paths beneath them using the context held by
 * DownloadMgr, which must be available before any path is requested.
 */
package download.pkg

import android.content.Context
import android.text.TextUtils
import com.didichuxing.pkg.download.core.DownloadMgr
import com.didichuxing.pkg.download.pojo.UpdateBean
import java.io.File

/**
 *  基础包存储路径(优先外部存储，不可用时退回应用内部 files 目录)
 */
object PkgCacheDirs {
    /**
     * Empty until the first lookup; once set, later calls reuse it even when handed a different
     * context.
     */
    private var cacheDir = ""
    private var tempCacheDir = ""

    /**
     * 包文件路径：类型目录/key
     */
    fun getPkgFile(dataBean: UpdateBean.PkgsBean): File {
        // A bean with type "h5" and key "home" maps to <root>/h5/home; with an empty type it maps
        // to <root>/home.
        return if (!TextUtils.isEmpty(dataBean.type)) getFile(dataBean.type + File.separator + dataBean.key) else getFile(
            dataBean.key
        )
    }

    /**
     * 获取pkgs.zip的临时存放根目录，默认：sdcard/Android/data/com.xx/files/pkgsdownload_temp
     */
    fun getTempCacheDir(context: Context): String {
        if (TextUtils.isEmpty(tempCacheDir)) {
            tempCacheDir =
                (context.getExternalFilesDir("pkgsdownload_temp") ?: File(
                    context.filesDir,
                    "pkgsdownload_temp"
                )).absolutePath
        }
        return tempCacheDir
    }

    /**
     * pkgs.zip文件，位于包的临时存储目录下
     */
    fun getPkgsZipFile(pkgsBean: UpdateBean.PkgsBean): File {
        // The zip sits inside the package's temporary directory, for example <temp
        // root>/h5/home/pkgs.zip.
        return File(getTempPkgFile(pkgsBean), "pkgs.zip")
    }

    /**
     * pkgs.zip包的临时存储路径
     */
    fun getTempPkgFile(dataBean: UpdateBean.PkgsBean): File {
        return if (!TextUtils.isEmpty(dataBean.type)) getTempFile(dataBean.type + File.separator + dataBean.key) else getTempFile(
            dataBean.key
        )
    }

    private fun getTempFile(path: String): File {
        val cacheDir = getTempCacheDir(DownloadMgr.getContext())
        return File(cacheDir, path)
    }

    internal fun getCacheDir(context: Context): String {
        if (TextUtils.isEmpty(cacheDir)) {
            cacheDir = (context.getExternalFilesDir("pkgdownload") ?: File(
                context.filesDir,
                "pkgdownload"
            )).absolutePath
        }
        return cacheDir
    }

    private fun getFile(path: String): File {
        val cacheDir = getCacheDir(DownloadMgr.getContext())
        return File(cacheDir, path)
    }
}
