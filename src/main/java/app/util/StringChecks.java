/*
 * Compares the text after the last dot of a URL's path with a fixed list of suffixes, so the query
 * string plays no part.
 */
package app.util;

import android.net.Uri;

import java.util.Arrays;
import java.util.List;

/**
 * Checks on URL strings.
 */
public final class StringChecks {
    /** File types a link downloads rather than shows. */
    private static final List<String> DOWNLOAD_SUFFIXES = Arrays.asList("apk", "zip", "rar", "7z", "tar", "gz");

    private StringChecks() {
    }

    /** True when the URL's path names a file of a downloadable type. */
    public static boolean isDownloadLink(String url) {
        if (url == null) {
            return false;
        }
        String path = Uri.parse(url).getPath();
        int dot = path == null ? -1 : path.lastIndexOf('.');
        // For example, /files/app.APK?v=2 has path /files/app.APK, whose suffix lowercases to apk,
        // so the result is true. /v1.2/page yields 2/page, so the result is false.
        return dot >= 0 && DOWNLOAD_SUFFIXES.contains(path.substring(dot + 1).toLowerCase());
    }
}
