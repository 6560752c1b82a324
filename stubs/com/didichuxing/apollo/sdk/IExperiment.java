// Stand-in for the Apollo SDK's experiment: typed parameter reads over its JSON.
package com.didichuxing.apollo.sdk;

import com.didichuxing.apollo.sdk.jsbridge.IJson;

public interface IExperiment extends IJson {
    <T> T getParam(String key, T defaultValue);
}
