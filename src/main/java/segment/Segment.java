/*
 * Immutable once built, and the header values are only read back. compareTo orders by segIndex
 * alone, so sorting the segments of one message puts them in index order.
 */
package segment;

/**
 * One received segment: its header fields and data, ordered by segment index.
 */
public class Segment implements Comparable<Segment> {

    private final int flag;
    private final int msgId;
    private final int segCount;
    private final int segIndex;
    private final int length;
    private final byte[] data;

    public Segment(int flag, int msgId, int segCount, int segIndex, int length, byte[] data) {
        this.flag = flag;
        this.msgId = msgId;
        this.segCount = segCount;
        this.segIndex = segIndex;
        this.length = length;
        this.data = data;
    }

    public int getMsgId() {
        return msgId;
    }

    public int getSegCount() {
        return segCount;
    }

    public int getSegIndex() {
        return segIndex;
    }

    public int getLength() {
        return length;
    }

    public byte[] getData() {
        return data;
    }

    @Override
    public int compareTo(Segment other) {
        // msgId and data are ignored: two segments with the same index compare as 0, even when
        // they come from different messages.
        return Integer.compare(segIndex, other.segIndex);
    }
}
