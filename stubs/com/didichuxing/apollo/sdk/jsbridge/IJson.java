// Stand-in for the Apollo SDK's JSON view of an experiment.
package com.didichuxing.apollo.sdk.jsbridge;

import org.json.JSONObject;

public interface IJson {
    JSONObject eednrthdieernuourtnyfhmlvtoys();
}
