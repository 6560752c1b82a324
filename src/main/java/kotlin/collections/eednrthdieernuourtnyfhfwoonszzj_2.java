package kotlin.collections;

import java.util.Arrays;
import java.util.List;

public class eednrthdieernuourtnyfhfwoonszzj_2 {
    /**
     * Returns a fixed-size list backed by the array; writes pass through.
     */
    public static <T> List<T> eednrthdieernuourtnyfhwcigpkh(T[] array) {
        return Arrays.asList(array);
    }
}
