// Stand-in for the maker's remote switch SDK read log (ApolloLog): the params of one toggle read.
package com.didichuxing.apollo.sdk.log;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class ApolloLog {

    private final Map<String, Object> params = new LinkedHashMap<>();

    public ApolloLog(String toggleName, boolean allow) {
        params.put("name", String.valueOf(toggleName));
        params.put("allow", allow ? 1 : 0);
    }

    public Set<Map.Entry<String, Object>> getParams() {
        return params.entrySet();
    }
}
