/*
 * Callback that hands the implementer a list of touch data once it is ready.
 */
package app.touch;

import com.didichuxing.dfbasesdk.touch.TouchData;

import java.util.List;

public interface TouchListener {

    /**
     * 触摸数据回调
     */
    void onTouchDataReady(List<TouchData> touchData);
}
