/*
 * Fetches one block of a remote file with an HTTP Range request and writes the received bytes into
 * the target file at that block's offset, so several tasks can fill one file. run() builds the
 * request and enqueues it on the asynchronous HTTPS client. The success callback streams the body
 * to disk, updating the downloaded counter, notifying the listener for each chunk and reporting
 * progress. finished becomes true once either callback ends, whether the download succeeded or
 * failed, and isFinished() exposes it.
 */
package app.download;

import android.content.Context;

import app.stats.DownloadStatsReporter;

import com.didichuxing.foundation.net.rpc.http.HttpRpcResponse;
import com.didichuxing.foundation.net.rpc.http.HttpRpcRequest;
import com.didichuxing.foundation.net.rpc.http.HttpRpcClient;
import com.didichuxing.foundation.net.rpc.http.HttpRpc;
import com.didichuxing.foundation.rpc.RpcServiceFactory;
import com.xiaoju.speech.download.DownloadError;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public class DownloadTask implements Runnable {

    public static final int BUFFER_SIZE = 8192;
    public DownloadListener listener;
    public String url;
    public File targetFile;
    public long blockSize, startOffset;
    public int blockIndex;
    /**
     * Starts at startOffset, not zero, so it holds startOffset plus the bytes this task has
     * written; getDownloadedBytes() reads it.
     */
    public AtomicLong downloaded;
    /**
     * Atomic so that a value set inside the callback is visible to any thread that calls
     * isFinished().
     */
    public AtomicBoolean finished = new AtomicBoolean(false);
    public final String LOG_TAG = "DownLoadTask--->";
    public Context context;
    public RpcServiceFactory rpcFactory;
    public HttpRpcClient httpService;

    public DownloadTask(DownloadListener listener,Context context, String url, File targetFile, long startOffset, long blockSize, int blockIndex) {
        this.listener = listener;
        this.context = context;
        this.targetFile = targetFile;
        this.url = url;
        this.blockSize = blockSize;
        this.blockIndex = blockIndex;
        this.startOffset = startOffset;
        this.downloaded = new AtomicLong(startOffset);//当前位置
        this.rpcFactory = new RpcServiceFactory(this.context);
        // The client is looked up under the "https" key and cast; each task creates its own
        // factory and client in the constructor.
        this.httpService = (HttpRpcClient) rpcFactory.getRpcClient("https");
    }

    /**
     * @return Is download task finished.
     */
    public boolean isFinished() {
        return finished.get();
    }

    /**
     * @return Total downloaded bytes.
     */
    public long getDownloadedBytes() {
        return downloaded.get();
    }

    @Override
    public void run() {
        // blockSize is a long, so blockIndex is widened before multiplying and the product cannot
        // overflow an int. Example: blockSize 1000, blockIndex 2 and startOffset 100 give start
        // 2100 and a requested end of 2999, so a resumed block asks only for its remaining bytes.
        final long start = blockIndex * blockSize + startOffset;
        HttpRpcRequest httpRequest = new HttpRpcRequest.Builder()
                .url(url)
                .addHeader("RANGE", "bytes=" + start + "-" + (blockSize * (blockIndex + 1) - 1))
                .build();
        // enqueue returns at once, so run() ends before any bytes arrive and the rest of the work
        // happens in one of the two callbacks.
        httpService.newRpc(httpRequest)
                .enqueue(new HttpRpc.Callback() {
                    @Override
                    public void onSuccess(HttpRpcResponse httpResponse) {
                        InputStream inputStream = null;
                        RandomAccessFile out = null;
                        try {
                            byte[] buf = new byte[BUFFER_SIZE];
                            int len;
                            // Mode "rwd" makes each write reach the storage device synchronously,
                            // and the file is created if it does not exist.
                            out = new RandomAccessFile(targetFile, "rwd");
                            // Seeking to start places this block's bytes at their own offset in a
                            // file that other tasks may be writing at other offsets.
                            out.seek(start);
                            inputStream = httpResponse.getEntity().getContent();
                            while ((len = inputStream.read(buf)) != -1) {
                                out.write(buf, 0, len);
                                // The counter is increased before the listener and the reporter
                                // run, so the total that is reported includes this chunk.
                                downloaded.addAndGet(len);
                                listener.onChunkWritten(len);
                                DownloadStatsReporter.getInstance().reportProgress(context,url,blockIndex,downloaded.get());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Any exception, including a local file error while opening or
                            // writing, is reported as NET_ERROR.
                            listener.onError(e, DownloadError.NET_ERROR);
                        } finally {
                            // Set in finally so the task counts as finished after success and
                            // after an error alike; the streams are closed afterwards.
                            finished.set(true);
                            try {
                                if (out != null)
                                    out.close();
                                if (inputStream != null)
                                    inputStream.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(HttpRpcRequest httpRequest, IOException e) {
                        // A request that fails before a response arrives also marks the task
                        // finished and reports NET_ERROR.
                        finished.set(true);
                        listener.onError(e, DownloadError.NET_ERROR);
                    }
                });
    }
}
