// Stands in for the POI SDK's RpcRecSug: a recommendation/suggestion reply; here only its track parameters,
// which the address pages hand on to each row untouched.
package com.sdk.poibase.model.recsug;

public class RpcRecSug {
    public static class TrackParameter {
    }

    public static class TrackParameterForChild {
    }
}
