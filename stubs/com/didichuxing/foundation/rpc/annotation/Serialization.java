// Stand-in for the RPC SDK's @Serialization: the class that turns a call's body parameters into the request body.
package com.didichuxing.foundation.rpc.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.Map;

import okhttp3.RequestBody;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Serialization {
    Class<? extends Serializer> value();

    interface Serializer {
        RequestBody serialize(Map<String, Object> body);
    }
}
