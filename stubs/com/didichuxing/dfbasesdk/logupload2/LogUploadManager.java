// Stand-in for the maker's log-upload SDK: keeps the records it is given and writes them to android.util.Log on flush.
package com.didichuxing.dfbasesdk.logupload2;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class LogUploadManager {

    private static final String TAG = "LogUploadManager";

    private final List<String> pending = new ArrayList<>();
    private String token;
    private String baseUrl;
    private String host;

    public LogUploadManager(Context context) {
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void updateHost(String url, boolean useBaseUrl) {
        host = useBaseUrl ? url : null;
    }

    public synchronized void log(Object record) {
        pending.add(new Gson().toJson(record));
    }

    public synchronized void logWithTag(Object record, String tag, Object extra) {
        pending.add(tag + " " + new Gson().toJson(record));
    }

    public synchronized void flush() {
        for (String line : pending) {
            Log.i(TAG, (host == null ? "" : host + " ") + line);
        }
        pending.clear();
    }
}
