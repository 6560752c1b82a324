/*
 * Open, with mutable defaulted properties so it can be built empty and filled later; toString
 * leaves out md5.
 */
package com.didi.speech.res.download

/**
 * One downloadable speech resource: its type, where to fetch it and its MD5 (hex, may be empty).
 */
open class DownloadModel(var resType: String = "", var url: String = "", var md5: String = "") {
    override fun toString(): String = "DownloadModel(resType=$resType, url=$url)"
}
