// Stand-in for the RPC SDK's form body writer: a map as application/x-www-form-urlencoded text.
package com.didichuxing.foundation.net.rpc.http;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

public class FormSerializer {

    public String contentType() {
        return "application/x-www-form-urlencoded";
    }

    public String serialize(Object body) throws UnsupportedEncodingException {
        StringBuilder form = new StringBuilder();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) body).entrySet()) {
            if (entry.getValue() == null) {
                continue;
            }
            if (form.length() > 0) {
                form.append('&');
            }
            String value = entry.getValue() instanceof String ? (String) entry.getValue()
                    : new com.google.gson.Gson().toJson(entry.getValue());
            form.append(URLEncoder.encode(String.valueOf(entry.getKey()), "UTF-8")).append('=')
                    .append(URLEncoder.encode(value, "UTF-8"));
        }
        return form.toString();
    }
}
