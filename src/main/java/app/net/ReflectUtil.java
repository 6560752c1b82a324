/*
 * Sets a private or public field by name, looking only at fields declared on the object's own
 * class and not on its superclasses. Any failure, including a null object, becomes a
 * RuntimeException.
 */
package app.net;

import java.lang.reflect.Field;

public class ReflectUtil {

    public static void setFieldValue(String field, Object obj, Object value) {
        try {
            Field f = obj.getClass().getDeclaredField(field);
            f.setAccessible(true);
            f.set(obj, value);
        } catch (Exception e) {
            throw new RuntimeException("updateFiled failed: filedName = " + field, e);
        }
    }

}
