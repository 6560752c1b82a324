// Stands in for the navigation SDK's route-request parameters: a holder whose values are set in its fields and read
// through the getters of the same names, for the start point, the destination and the order.
package com.didi.navi.outer.json;

public class RouteRequestParams {
    public Point startPoint;
    public Point endPoint;
    public String token;
    public String orderId;
    public long driverId;
    public int bizType;
    public int orderStage;
    public String callerId;
    public long passengerId;
    public boolean needTraffic;
    public String passengerPhone;
    public long expectedRouteId;

    public Point getStartPoint() {
        return startPoint;
    }

    public Point getEndPoint() {
        return endPoint;
    }

    public String getToken() {
        return token;
    }

    public String getOrderId() {
        return orderId;
    }

    public long getDriverId() {
        return driverId;
    }

    public int getBizType() {
        return bizType;
    }

    public int getOrderStage() {
        return orderStage;
    }

    public String getCallerId() {
        return callerId;
    }

    public long getPassengerId() {
        return passengerId;
    }

    public boolean isNeedTraffic() {
        return needTraffic;
    }

    public String getPassengerPhone() {
        return passengerPhone;
    }

    public long getExpectedRouteId() {
        return expectedRouteId;
    }

    /** One point of the request: a position in degrees and its text values, read like the holder's. */
    public static class Point {
        public double lat;
        public double lng;
        public String name;
        public String uid;
        public String chooseFlag;

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }

        public String getName() {
            return name;
        }

        public String getUid() {
            return uid;
        }

        public String getChooseFlag() {
            return chooseFlag;
        }
    }
}
