// Stand-in for the RPC SDK's @Serialization annotation: the class that writes the request body.
package com.didichuxing.foundation.rpc.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Serialization {
    Class<?> value();
}
