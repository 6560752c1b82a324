package app.fusion.settings;

import com.didi.onehybrid.InvokeHandler;

/**
 * A business's own handler of JS-bridge invokes and callbacks.
 */
public interface BridgeSetting extends InvokeHandler {
}
