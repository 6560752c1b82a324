/*
 * One shared reporter builds each progress report into a map with keys url, block_index and
 * downloaded. It sends that map as event tech_download_progress through OmegaTracker.trackEvent.
 */
package app.stats;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports the progress of a download block to Omega.
 */
public final class DownloadStatsReporter {

    public static final String EVENT_DOWNLOAD_PROGRESS = "tech_download_progress";

    private static final DownloadStatsReporter INSTANCE = new DownloadStatsReporter();

    public static DownloadStatsReporter getInstance() {
        return INSTANCE;
    }

    public void reportProgress(Context context, String url, int blockIndex, long downloadedBytes) {
        // A fresh map is built on each call, so no values carry over from an earlier report.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("url", url);
        params.put("block_index", blockIndex);
        params.put("downloaded", downloadedBytes);
        OmegaTracker.trackEvent(EVENT_DOWNLOAD_PROGRESS, params);
    }
}
