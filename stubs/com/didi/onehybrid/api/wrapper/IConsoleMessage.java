// Stand-in for the OneHybrid SDK's console-message wrapper type (only passed along here).
package com.didi.onehybrid.api.wrapper;

public interface IConsoleMessage {
}
