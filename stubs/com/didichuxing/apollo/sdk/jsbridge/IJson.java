// Stand-in for the maker's remote switch SDK JSON view (IJson): the whole toggle as a JSONObject.
package com.didichuxing.apollo.sdk.jsbridge;

import org.json.JSONObject;

public interface IJson {
    JSONObject toJson();
}
