/*
 * Hand-written protobuf codecs for a point and a traffic segment: DoublePoint can be built,
 * written and parsed, and TrafficItem can only be parsed. toBytes turns any body into a byte
 * array, which RouteService nests as a length-delimited field. A field holding its default value
 * is left out on write, and parsing keeps the default for any field that never appears.
 */
package order_route_api_proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * The basic messages of the order route API, written out by hand in the plainest form of what protoc makes:
 * <pre>
 * message DoublePoint { double lat = 1; double lng = 2; string name = 3; string UID = 4; string chooseFlag = 5; }
 * message TrafficItem { int32 status = 1; DoublePoint startPoint = 2; DoublePoint endPoint = 3;
 *                       int32 startIndex = 4; int32 endIndex = 5; }
 * </pre>
 * Each is read and written in the protobuf wire format through protobuf-java's coded streams.
 */
public final class Basic {

    /** Writes a message through body, prefixed by nothing: the caller frames it. */
    interface Body {
        /**
         * A method reference such as DoublePoint::writeTo fits this interface.
         */
        void writeTo(CodedOutputStream out) throws IOException;
    }

    /**
     * Writes into an in-memory buffer, so no IOException is expected; any that occurs is rethrown
     * unchecked, so callers such as RouteReq.toByteArray need no throws clause.
     */
    static byte[] toBytes(Body body) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            CodedOutputStream out = CodedOutputStream.newInstance(bytes);
            body.writeTo(out);
            // CodedOutputStream buffers internally; without flush the array would miss the last
            // bytes written.
            out.flush();
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static final class DoublePoint {
        private double lat;
        private double lng;
        private String name = "";
        private String uID = "";
        private String chooseFlag = "";

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * Default values are skipped: 0.0 for the doubles (-0.0 too, since it compares equal) and
         * empty for the strings, so an all-default point writes zero bytes.
         */
        void writeTo(CodedOutputStream out) throws IOException {
            if (lat != 0) out.writeDouble(1, lat);
            if (lng != 0) out.writeDouble(2, lng);
            if (!name.isEmpty()) out.writeString(3, name);
            if (!uID.isEmpty()) out.writeString(4, uID);
            if (!chooseFlag.isEmpty()) out.writeString(5, chooseFlag);
        }

        static DoublePoint parseFrom(ByteString data) throws IOException {
            DoublePoint point = new DoublePoint();
            CodedInputStream in = data.newCodedInput();
            // readTag returns 0 at the end of the data, which ends the loop; for example, lat is
            // 1<<3|1 = 9 (64-bit) and name is 3<<3|2 = 26 (length-delimited).
            for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
                switch (tag) { // field number << 3 | wire type
                    case 9: point.lat = in.readDouble(); break;
                    case 17: point.lng = in.readDouble(); break;
                    case 26: point.name = in.readString(); break;
                    case 34: point.uID = in.readString(); break;
                    case 42: point.chooseFlag = in.readString(); break;
                    // Unknown fields, and known fields sent with another wire type, are skipped; a
                    // field that appears twice keeps its last value.
                    default: in.skipField(tag);
                }
            }
            return point;
        }

        public static final class Builder {
            /**
             * build returns this same instance, not a copy, so setters called after build also
             * change the point already built.
             */
            private final DoublePoint point = new DoublePoint();

            public Builder setLat(double value) {
                point.lat = value;
                return this;
            }

            public Builder setLng(double value) {
                point.lng = value;
                return this;
            }

            public Builder setName(String value) {
                // toString on a String returns that String; a null value throws
                // NullPointerException here.
                point.name = value.toString();
                return this;
            }

            public Builder setUID(String value) {
                point.uID = value.toString();
                return this;
            }

            public Builder setChooseFlag(String value) {
                point.chooseFlag = value.toString();
                return this;
            }

            public DoublePoint build() {
                return point;
            }
        }
    }

    public static final class TrafficItem {
        private int status;
        /**
         * The start and end points begin as empty points, so the getters never return null, even
         * when the data lacks these fields.
         */
        private DoublePoint startPoint = new DoublePoint();
        private DoublePoint endPoint = new DoublePoint();
        private int startIndex;
        private int endIndex;

        public int getStatus() {
            return status;
        }

        public DoublePoint getStartPoint() {
            return startPoint;
        }

        public DoublePoint getEndPoint() {
            return endPoint;
        }

        public int getStartIndex() {
            return startIndex;
        }

        public int getEndIndex() {
            return endIndex;
        }

        static TrafficItem parseFrom(ByteString data) throws IOException {
            TrafficItem item = new TrafficItem();
            CodedInputStream in = data.newCodedInput();
            for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
                switch (tag) { // field number << 3 | wire type
                    case 8: item.status = in.readInt32(); break;
                    // A nested point arrives length-delimited (tag 18 is 2<<3|2), and readBytes
                    // takes exactly its length for parseFrom; a second occurrence replaces the
                    // first instead of merging with it.
                    case 18: item.startPoint = DoublePoint.parseFrom(in.readBytes()); break;
                    case 26: item.endPoint = DoublePoint.parseFrom(in.readBytes()); break;
                    // Tags 32 and 40 are fields 4 and 5 as varints, with wire type 0.
                    case 32: item.startIndex = in.readInt32(); break;
                    case 40: item.endIndex = in.readInt32(); break;
                    default: in.skipField(tag);
                }
            }
            return item;
        }
    }
}
