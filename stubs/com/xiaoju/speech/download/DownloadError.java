// Stand-in for the speech SDK's download error kinds.
package com.xiaoju.speech.download;

public enum DownloadError {
    NET_ERROR
}
