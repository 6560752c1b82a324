// Stand-in for the RPC SDK's @Deserialization annotation: the class that reads the reply.
package com.didichuxing.foundation.rpc.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Deserialization {
    Class<?> value();
}
