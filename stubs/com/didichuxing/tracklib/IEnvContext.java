// Stand-in for the safety-tracking SDK's environment context (IEnvContext): the gateway URL and headers.
package com.didichuxing.tracklib;

import java.util.Map;

public interface IEnvContext {
    String getUrlKop();

    Map<String, String> getKopHeaders();
}
