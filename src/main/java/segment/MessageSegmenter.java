/*
 * Cuts a byte message into small framed segments and rebuilds the message from received segments.
 * split appends a one-byte checksum, slices the result into 15-byte chunks and prefixes each with
 * a 5-byte header. The header holds a flag, a message id, the segment count, the segment index and
 * the data length. The message id comes from a static counter. merge parses one header, and
 * mergeSegment buffers segments per message id in a static insertion-ordered map until the
 * declared count is reached. It then sorts, concatenates, verifies and strips the checksum. split
 * and merge synchronize on the class, while mergeSegment does not synchronize itself.
 */
package segment;

import codec.ByteArrayUtils;
import codec.ByteConverter;

import logging.CodecLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MessageSegmenter {

    /**
     * Id stamped on the next split message; it is reset to 0 on reaching 256 before use, so
     * stamped ids stay in 0..255.
     */
    public static int messageCounter = 0;
    public static final int BYTE_RANGE = 256;
    public static final int HEADER_LENGTH = 5;
    public static final int MAX_SEGMENT_COUNT = 256;
    public static final int CACHE_SIZE = 10;
    public static final int SUM_MODULUS = 256;
    /**
     * Keyed by msgId; insertion order lets eviction look at the oldest pending message first.
     */
    public static LinkedHashMap<Integer, List<Segment>> pendingSegments = new LinkedHashMap<>();
    public static final int INITIAL_INDEX = 1;

    /**
     * Payload bytes per segment, so a full segment is 5 + 15 = 20 bytes.
     */
    public static final int SEGMENT_SIZE = 15;

    /**
     * 将字节数组分成多个消息分段。
     *
     * @param messageBytes 要分成多个分段的消息字节数组
     * @return 包含分段字节数组的列表
     */
    synchronized public static List<byte[]> split(byte[] messageBytes) {
        long start = System.currentTimeMillis();
        if (messageBytes == null || messageBytes.length == 0) {
            return new ArrayList<>();
        }

        if (messageCounter >= MAX_SEGMENT_COUNT) {
            messageCounter = 0;
        }

        // Sums signed bytes, so bytes 0x80 and above subtract. For example, {100, 100, 100} gives
        // 300, and 300 % 256 = 44.
        int sum = 0;
        for (byte b : messageBytes) {
            sum += b;
        }
        CodecLog.log("[Split] check sum:" + Math.abs(sum) % SUM_MODULUS);
        // add check sum
        messageBytes = ByteArrayUtils.append(messageBytes, new byte[] {
                ByteConverter.intToBytes(Math.abs(sum) % SUM_MODULUS)[3]
        });

        // Ceiling division: a 30-byte message plus checksum is 31 bytes, giving 2 + 1 = 3 segments
        // of 15, 15 and 1.
        int numberOfSegments = messageBytes.length / SEGMENT_SIZE + (messageBytes.length % SEGMENT_SIZE > 0 ? 1 : 0);

        // This caps the payload, checksum included, at 255 * 15 = 3825 bytes, so the count fits its byte.
        if (numberOfSegments >= BYTE_RANGE) {
            throw new IllegalArgumentException("Data size too large");
        }

        List<byte[]> segments = new ArrayList<>();
        for (int segIndex = 0; segIndex < numberOfSegments; segIndex++) {
            // Every segment carries the constant 1 here; merge reads this byte but does not check
            // it.
            byte flag = ByteConverter.intToBytes(INITIAL_INDEX)[3];
            byte msgId = ByteConverter.intToBytes(messageCounter)[3];
            byte segCount = ByteConverter.intToBytes(numberOfSegments)[3];
            byte segIndexBytes = ByteConverter.intToBytes(segIndex)[3];
            byte[] data = ByteArrayUtils.subBytes(messageBytes, segIndex * SEGMENT_SIZE, SEGMENT_SIZE);
            // 分段头：flag、msgId、分段数、分段序号、数据长度
            byte[] header = {flag, msgId, segCount, segIndexBytes,
                    ByteConverter.intToBytes(data.length)[3]};

            List<byte[]> parts = new ArrayList<>();
            parts.add(header);
            parts.add(data);
            byte[] segmentBytes = ByteArrayUtils.concat(parts);
            // A failed concat aborts the whole split, and messageCounter is not advanced.
            if (segmentBytes == null) {
                return null;
            }
            segments.add(segmentBytes);
        }

        // Advanced once per message, not per segment, so all segments of one message share the id.
        messageCounter++;
        CodecLog.log("[Split] cost:" + (System.currentTimeMillis() - start));
        return segments;
    }

    /**
     * 接收一个分段，分段齐全时合并成一个消息。
     *
     * @param messageBytes 收到的分段字节数组
     * @return 合并后的消息的字节数组，分段未齐全或数据不合法时为null
     */
    synchronized public static byte[] merge(byte[] messageBytes) {
        if (messageBytes == null) {
            return null;
        }

        long start = System.currentTimeMillis();
        byte[] header = ByteArrayUtils.subBytes(messageBytes, 0, HEADER_LENGTH);
        // Input shorter than the 5-byte header is rejected before any state changes.
        if (header == null || header.length < HEADER_LENGTH) {
            return null;
        }

        // Read unsigned so ids, counts and lengths fall in 0..255 rather than going negative.
        int flag = ByteConverter.toUnsigned(header[0]);
        int msgId = ByteConverter.toUnsigned(header[1]);
        int segCount = ByteConverter.toUnsigned(header[2]);
        int segIndex = ByteConverter.toUnsigned(header[3]);
        int length = ByteConverter.toUnsigned(header[4]);
        byte[] data = ByteArrayUtils.subBytes(messageBytes, HEADER_LENGTH, messageBytes.length - HEADER_LENGTH);
        Segment segment = new Segment(flag, msgId, segCount, segIndex, length, data);

        byte[] message = mergeSegment(segment);
        CodecLog.log("[Merge] cost:" + (System.currentTimeMillis() - start));
        return message;
    }

    /**
     * 按msgId缓存分片，分片齐全时合并并校验。
     */
    public static byte[] mergeSegment(Segment segment) {
        CodecLog.log("[Merge] seg msg:" + segment.getMsgId() + "; seg index:" + segment.getSegIndex() + "; seg count:" + segment.getSegCount());
        List<Segment> segmentList = pendingSegments.get(segment.getMsgId());
        if (segmentList == null) {
            segmentList = new ArrayList<>();
            pendingSegments.put(segment.getMsgId(), segmentList);
        }

        segmentList.add(segment);
        byte[] message = null;

        // Completeness is judged by how many segments are held against the declared count, not by
        // which indexes arrived.
        if (segment.getSegCount() == segmentList.size()) {
            // Relies on Segment's natural ordering to put chunks back in sequence before
            // concatenating.
            Collections.sort(segmentList);

            List<byte[]> dataList = new ArrayList<>();
            for (Segment s : segmentList) {
                if (s == null) {
                    continue;
                }
                byte[] d = s.getData();
                if (d == null) {
                    continue;
                }

                // A chunk whose size differs from its header length drops the whole pending
                // message.
                if (d.length != s.getLength()) {
                    pendingSegments.remove(segment.getMsgId());
                    return null;
                }

                dataList.add(d);
            }

            message = ByteArrayUtils.concat(dataList);
            pendingSegments.remove(segment.getMsgId());
        }

        // 最早的缓存与当前msgId相差过大时丢弃
        Iterator<Map.Entry<Integer, List<Segment>>> iterator = pendingSegments.entrySet().iterator();
        if (iterator.hasNext()) {
            int firstMsgId = iterator.next().getKey();
            // Distance is taken modulo 256 so ids that wrapped still compare. With current id 3,
            // oldest 250 gives 9 and is kept, while oldest 249 gives 10 and is evicted. At most
            // one entry goes per call.
            if ((segment.getMsgId() + BYTE_RANGE - firstMsgId) % BYTE_RANGE >= CACHE_SIZE) {
                CodecLog.log(String.format("[Merge] remove first cache, current msgId:%s, first msgId:%s", segment.getMsgId(), firstMsgId));
                iterator.remove();
            }
        }

        // Returns null while segments are still missing; a result of one byte or less is returned
        // without a checksum check.
        if (message == null || message.length <= 1) {
            return message;
        }

        int sum = 0;
        for (int i = 0; i < message.length - 1; i++) {
            sum += message[i];
        }
        CodecLog.log(String.format("[Merge] calculate sum:%s, check sum:%s", Math.abs(sum) % SUM_MODULUS, ByteConverter.toUnsigned(message[message.length - 1])));
        if (Math.abs(sum) % SUM_MODULUS != ByteConverter.toUnsigned(message[message.length - 1])) {
            CodecLog.log("[Merge] invalid data, check sum is incorrect");
            return null;
        }

        // Drops the trailing checksum byte so the caller gets the original payload.
        return ByteArrayUtils.subBytes(message, 0, message.length - 1);
    }
}
