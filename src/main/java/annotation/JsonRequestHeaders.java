/*
 * RUNTIME retention keeps the annotation readable on a method by reflection. When left unset,
 * contentType is application/json and headers is empty.
 */
package annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Headers of an RPC call: its content type and extra "name:value" lines.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface JsonRequestHeaders {
    String contentType() default "application/json";

    String[] headers() default {};
}
