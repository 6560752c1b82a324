/*
 * Hand-written protobuf codec for the route call: RouteReq is filled through its Builder and
 * turned into bytes with toByteArray, and RouteRes is only parsed from reply bytes and read
 * through getters. Nested points are encoded by Basic.DoublePoint and framed as length-delimited
 * fields through Basic.toBytes. As in Basic, fields at their default are not written, so a
 * receiver sees zero, false and empty values the same as absent ones.
 */
package order_route_api_proto;

import com.google.protobuf.CodedInputStream;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The route service's request and reply, written out by hand in the plainest form of what protoc makes:
 * <pre>
 * message RouteReq { DoublePoint startPoint = 1; DoublePoint destPoint = 2; string orderId = 3; int64 driverId = 4;
 *                    int32 bizType = 5; int32 orderStage = 6; string callerId = 7; string token = 8; int64 timestamp = 9;
 *                    string mapType = 10; int64 passengerId = 11; bool needTraffic = 12; string psgPhone = 13;
 *                    int64 expectedRouteId = 14; }
 * message RouteRes { int32 ret = 1; int64 routeId = 2; int32 eta = 3; int32 distance = 4;
 *                    repeated DoublePoint geo = 5; repeated TrafficItem traffic = 6; }
 * </pre>
 */
public final class RouteService {

    public static final class RouteReq {
        /**
         * The points are the only nullable fields and are null by default; a null point is left
         * out of the bytes.
         */
        private Basic.DoublePoint startPoint;
        private Basic.DoublePoint destPoint;
        private String orderId = "";
        private long driverId;
        private int bizType;
        private int orderStage;
        private String callerId = "";
        private String token = "";
        private long timestamp;
        private String mapType = "";
        private long passengerId;
        private boolean needTraffic;
        private String psgPhone = "";
        private long expectedRouteId;

        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * Writes the fields in field-number order and re-encodes the current values on every call,
         * so it reflects changes made through the builder after build.
         */
        public byte[] toByteArray() {
            return Basic.toBytes(out -> {
                // A non-null point is always written, even when all its fields are default; it
                // then takes two bytes: tag 10 (1<<3|2) and length 0.
                if (startPoint != null) out.writeByteArray(1, Basic.toBytes(startPoint::writeTo));
                if (destPoint != null) out.writeByteArray(2, Basic.toBytes(destPoint::writeTo));
                if (!orderId.isEmpty()) out.writeString(3, orderId);
                // int64 fields use varints, so a negative id takes ten bytes, because protobuf
                // encodes negatives in full 64-bit form.
                if (driverId != 0) out.writeInt64(4, driverId);
                if (bizType != 0) out.writeInt32(5, bizType);
                if (orderStage != 0) out.writeInt32(6, orderStage);
                if (!callerId.isEmpty()) out.writeString(7, callerId);
                if (!token.isEmpty()) out.writeString(8, token);
                if (timestamp != 0) out.writeInt64(9, timestamp);
                if (!mapType.isEmpty()) out.writeString(10, mapType);
                if (passengerId != 0) out.writeInt64(11, passengerId);
                // A bool at its default false is dropped like the zeros, so only true ever appears
                // on the wire.
                if (needTraffic) out.writeBool(12, needTraffic);
                if (!psgPhone.isEmpty()) out.writeString(13, psgPhone);
                if (expectedRouteId != 0) out.writeInt64(14, expectedRouteId);
            });
        }

        public static final class Builder {
            /**
             * The builder fills and returns one shared RouteReq, so reusing a builder after build
             * changes the request already built.
             */
            private final RouteReq req = new RouteReq();

            public Builder setStartPoint(Basic.DoublePoint value) {
                // Stores the point by reference, so changes made to it later through its own
                // builder show up in the next toByteArray.
                req.startPoint = value;
                return this;
            }

            public Builder setDestPoint(Basic.DoublePoint value) {
                req.destPoint = value;
                return this;
            }

            public Builder setOrderId(String value) {
                // A null string throws NullPointerException at toString; pass an empty string to
                // leave the field out.
                req.orderId = value.toString();
                return this;
            }

            public Builder setDriverId(long value) {
                req.driverId = value;
                return this;
            }

            public Builder setBizType(int value) {
                req.bizType = value;
                return this;
            }

            public Builder setOrderStage(int value) {
                req.orderStage = value;
                return this;
            }

            public Builder setCallerId(String value) {
                req.callerId = value.toString();
                return this;
            }

            public Builder setToken(String value) {
                req.token = value.toString();
                return this;
            }

            public Builder setTimestamp(long value) {
                req.timestamp = value;
                return this;
            }

            public Builder setMapType(String value) {
                req.mapType = value.toString();
                return this;
            }

            public Builder setPassengerId(long value) {
                req.passengerId = value;
                return this;
            }

            public Builder setNeedTraffic(boolean value) {
                req.needTraffic = value;
                return this;
            }

            public Builder setPsgPhone(String value) {
                req.psgPhone = value.toString();
                return this;
            }

            public Builder setExpectedRouteId(long value) {
                req.expectedRouteId = value;
                return this;
            }

            public RouteReq build() {
                return req;
            }
        }
    }

    public static final class RouteRes {
        private int ret;
        private long routeId;
        private int eta;
        private int distance;
        /**
         * The lists are created once and filled only by parseFrom; the list getters return
         * unmodifiable views over them.
         */
        private final List<Basic.DoublePoint> geo = new ArrayList<>();
        private final List<Basic.TrafficItem> traffic = new ArrayList<>();

        public int getRet() {
            return ret;
        }

        public long getRouteId() {
            return routeId;
        }

        public int getEta() {
            return eta;
        }

        public int getDistance() {
            return distance;
        }

        public List<Basic.DoublePoint> getGeoList() {
            return Collections.unmodifiableList(geo);
        }

        public int getGeoCount() {
            return geo.size();
        }

        /**
         * Throws IndexOutOfBoundsException unless 0 <= index < getGeoCount().
         */
        public Basic.DoublePoint getGeo(int index) {
            return geo.get(index);
        }

        public List<Basic.TrafficItem> getTrafficList() {
            return Collections.unmodifiableList(traffic);
        }

        public int getTrafficCount() {
            return traffic.size();
        }

        public Basic.TrafficItem getTraffic(int index) {
            return traffic.get(index);
        }

        /**
         * Reads fields in any order until readTag returns 0 at the end of the data; malformed or
         * truncated bytes throw InvalidProtocolBufferException, which is an IOException.
         */
        public static RouteRes parseFrom(byte[] data) throws IOException {
            RouteRes res = new RouteRes();
            CodedInputStream in = CodedInputStream.newInstance(data);
            for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
                switch (tag) { // field number << 3 | wire type
                    case 8: res.ret = in.readInt32(); break;
                    // Tags 8 to 32 are fields 1 to 4 as varints, since field n gives n<<3|0; for
                    // example, routeId is 2<<3 = 16.
                    case 16: res.routeId = in.readInt64(); break;
                    case 24: res.eta = in.readInt32(); break;
                    case 32: res.distance = in.readInt32(); break;
                    // Repeated fields append on every occurrence, so geo and traffic keep the wire
                    // order; tag 42 is 5<<3|2 and tag 50 is 6<<3|2.
                    case 42: res.geo.add(Basic.DoublePoint.parseFrom(in.readBytes())); break;
                    case 50: res.traffic.add(Basic.TrafficItem.parseFrom(in.readBytes())); break;
                    // A field that arrives with an unexpected wire type is skipped and keeps its
                    // default.
                    default: in.skipField(tag);
                }
            }
            return res;
        }
    }
}
