// Stand-in for the RPC SDK's @BodyParameter annotation: a parameter sent in the request body (a map is sent whole when the name is empty).
package com.didichuxing.foundation.rpc.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface BodyParameter {
    String value();
}
