// Stand-in for the transfer SDK's task: run() posts its files as one multipart form to the URL
// (okhttp) and hands the reply text to onTransferred, or null when the upload fails.
package com.anbase.downup.trans;

import android.content.Context;

import com.anbase.downup.uploads.FileWrapper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class TransferTask implements Runnable {

    protected final Context context;
    protected final String url;
    /** 1: upload, the only kind the app makes. */
    protected final int taskType;
    protected final List<FileWrapper> files = new ArrayList<>();

    public TransferTask(Context context, String url, int taskType) {
        this.context = context;
        this.url = url;
        this.taskType = taskType;
    }

    @Override
    public void run() {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (FileWrapper file : files) {
            body.addFormDataPart(file.paramKey, file.paramVal,
                    RequestBody.create(MediaType.parse(file.mimeType), new File(file.filePath)));
        }
        Request request = new Request.Builder().url(url).post(body.build()).build();
        String reply = null;
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            if (response.isSuccessful()) {
                reply = response.body().string();
            }
        } catch (IOException e) {
            reply = null;
        }
        onTransferred(reply);
    }

    /** The reply of a finished upload, or null when it failed. */
    protected void onTransferred(String result) {
    }
}
