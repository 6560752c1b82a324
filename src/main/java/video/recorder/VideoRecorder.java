/*
 * Encodes raw YUV 4:2:0 semi-planar frames to H.264 with MediaCodec and writes them into an MPEG-4
 * file through MediaMuxer. An output path must be set before startRecording, which builds a new
 * encoder and muxer, resets the track and start time, and starts the codec. Each feedFrame queues
 * one frame stamped relative to that start and then drains any ready output. The muxer starts only
 * when the encoder reports its output format. stopRecording releases both objects and then
 * notifies the status and stop listeners.
 */
package video.recorder;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.view.Surface;

import preview.PreviewParams;
import status.StatusListener;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * H.264 编码器封装
 * 使用 MediaCodec 编码 YUV
 * 输出到 .mp4 文件
 */
public class VideoRecorder {

    /**
     * Passed as the dequeue timeout, which MediaCodec reads in microseconds.
     */
    public static final int TIMEOUT_MS = 10;
    public int videoWidth;
    public int videoHeight;
    public PreviewParams screenParams;
    public float BPP = 0.14f;  // 每帧比特率系数
    public int frameRate = 25;              // 帧率 (FPS)
    public MediaCodec encoder;
    public MediaMuxer muxer;
    /**
     * -1 means no track added yet; drainEncoder and stopRecording test it before touching the
     * muxer.
     */
    public int trackIndex = -1;
    public long startTimeNanos;
    public boolean recording;
    public MediaFormat format;

    public StatusListener statusListener;
    public RecorderStopListener stopListener;

    public FrameSize currentSize;
    public String outputPath;

    /**
     * 构造录像编码器
     * @param size 预览尺寸
     * @param stopListener 录像停止回调
     * @param screenParams 屏幕参数
     * @param statusListener 状态监听器
     */
    public VideoRecorder(FrameSize size,
                         RecorderStopListener stopListener,
                         PreviewParams screenParams,
                         StatusListener statusListener) {
        this.statusListener = statusListener;
        this.stopListener = stopListener;
        this.screenParams = screenParams;
        // 宽高取偶数
        videoWidth = Math.round(size.height * screenParams.getScale()) / 2 * 2;
        videoHeight = Math.round(size.width * screenParams.getScale()) / 2 * 2;
    }

    /**
     * 向编码器输入一帧数据
     * 同时尝试从编码器取出已编码数据并写入 mp4
     */
    public void feedFrame(byte[] data) {
        // Drops frames until setupEncoder has created a codec.
        if (encoder == null) return;
        try {
            int inputIndex = encoder.dequeueInputBuffer(TIMEOUT_MS);
            // A negative index means no input buffer came free within the timeout, so this frame
            // is skipped but output is still drained.
            if (inputIndex >= 0) {
                ByteBuffer buffer = encoder.getInputBuffer(inputIndex);
                buffer.clear();
                // The frame must fit the input buffer; otherwise put throws, and the catch below
                // drops the frame.
                buffer.put(data);
                // Microseconds since startRecording, e.g. 40,000,000 ns elapsed gives a pts of
                // 40,000.
                long pts = (System.nanoTime() - startTimeNanos) / 1000;
                encoder.queueInputBuffer(inputIndex, 0, data.length, pts, 0);
            }
            drainEncoder();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setOutputPath(String path) {
        this.outputPath = path;
    }

    public final void setupEncoder(FrameSize size) {
        currentSize = size;

        // createVideoFormat takes width then height, so the encoded frame is videoHeight wide and
        // videoWidth tall; the muxer's orientation hint sets the playback rotation.
        format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, videoHeight, videoWidth);
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, frameRate);
        format.setInteger(MediaFormat.KEY_BIT_RATE, computeBitrate());
        // The interval is in seconds, so a key frame is requested every 10 seconds.
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 10);
        try {
            encoder = MediaCodec.createEncoderByType(format.getString(MediaFormat.KEY_MIME));
            encoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** 停止录像 */
    public void stopRecording() {
        // A second stop returns here, so nothing is released or reported twice.
        if (!recording) return;
        try {
            if (encoder != null) {
                // The encoder goes first; stopping the muxer afterwards finalizes the file.
                encoder.stop();
                encoder.release();
            }
            if (muxer != null) {
                // The muxer started only once a track was added, and stop throws on an unstarted one.
                if (trackIndex != -1) muxer.stop();
                muxer.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reports "1" on stop, paired with the "0" from startRecording; this runs even if a
        // release above threw, since that is caught.
        statusListener.onStatus("Camera2", "1");
        stopListener.onRecordingStopped();
        recording = false;
    }

    /**
     * 构造mp4封装器
     */
    public final void setupMuxer(String path) {
        this.outputPath = path;
        try {
            muxer = new MediaMuxer(path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            // Hint is 0 only in landscape at ROTATION_90; any other landscape rotation and all
            // portrait cases get 90.
            if(screenParams.isLandscape()){
                if(screenParams.getRotation() == Surface.ROTATION_90){
                    muxer.setOrientationHint(0);
                } else {
                    muxer.setOrientationHint(90);
                }
            } else{
                muxer.setOrientationHint(90);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 开始录像
     */
    public void startRecording() {
        if (recording) return;
        recording = true;
        setupCodecAndMuxer();
        // Cleared so the new muxer gets its track from the next format-change event.
        trackIndex = -1;
        startTimeNanos = System.nanoTime();
        // Needs the encoder configured by setupCodecAndMuxer just above.
        encoder.start();
        statusListener.onStatus("Camera2", "0");
    }

    public final void setupCodecAndMuxer() {
        // Both objects are rebuilt for every recording because stopRecording releases them.
        setupEncoder(currentSize);
        setupMuxer(outputPath);
    }

    /** 计算码率 */
    public final int computeBitrate() {
        // E.g. 0.14 × 25 fps × 1280 × 720 gives 3,225,600 bits per second.
        return (int) (BPP * frameRate * videoWidth * videoHeight);
    }

    /** 从编码器取出编码数据，写入 mp4 */
    public final void drainEncoder() {
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        int outIndex = encoder.dequeueOutputBuffer(info, TIMEOUT_MS);
        // The encoder reports its output format before the first encoded buffer, so the track is
        // added and the muxer started at that point.
        if (outIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
            MediaFormat newFormat = encoder.getOutputFormat();
            trackIndex = muxer.addTrack(newFormat);
            if (trackIndex != -1) muxer.start();
        }
        // Writes every ready buffer until none is returned within the timeout; buffers that arrive
        // before a track exists are released without being written.
        while (outIndex >= 0) {
            ByteBuffer buffer = encoder.getOutputBuffer(outIndex);
            if (trackIndex != -1) muxer.writeSampleData(trackIndex, buffer, info);
            encoder.releaseOutputBuffer(outIndex, false);
            outIndex = encoder.dequeueOutputBuffer(info, TIMEOUT_MS);
            // The flags belong to the buffer just dequeued, so the loop ends on end-of-stream
            // before that buffer is written.
            if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) break;
        }
    }

    // --- Helper Data Class ---
    /** 预览尺寸描述 */
    public static class FrameSize {
        public int width;
        public int height;
        public FrameSize(int width, int height) { this.width = width; this.height = height; }
    }
    /**
     * Called by stopRecording after the codec and muxer have been released.
     */
    public interface RecorderStopListener {
        void onRecordingStopped();
    }
}
