// Stand-in for the RPC SDK's @QueryParameter annotation: a parameter sent in the URL query (a map is sent whole when the name is empty).
package com.didichuxing.foundation.rpc.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface QueryParameter {
    String value();
}
