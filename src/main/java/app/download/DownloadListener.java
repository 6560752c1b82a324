/*
 * Progress comes as one call per written chunk, not as a running total. onError gets an Exception
 * together with a DownloadError.
 */
package app.download;

import com.xiaoju.speech.download.DownloadError;

/**
 * Hears of a download task: the length of each chunk written, and a failure.
 */
public interface DownloadListener {

    void onChunkWritten(int len);

    void onError(Exception e, DownloadError error);
}
