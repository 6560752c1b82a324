package app.http;

import didihttp.HttpUrl;
import didihttp.Request;

import java.net.Proxy;

public final class RequestLine {

    /**
     * Returns {@code true} if the request line should contain the full URL with host and port (like
     * "GET http://android.com/foo HTTP/1.1") or only the path (like "GET /foo HTTP/1.1").
     */
    public static boolean useAbsoluteForm(Request request, Proxy.Type proxyType) {
        // Absolute form is used only for plain HTTP through an HTTP proxy. HTTPS through a proxy
        // goes over a CONNECT tunnel, so it keeps the path form.
        return !request.isHttps() && proxyType == Proxy.Type.HTTP;
    }

    /**
     * Returns the request status line, like "GET / HTTP/1.1".
     */
    public static String buildRequestLine(Request request, Proxy.Type proxyType) {
        StringBuilder result = new StringBuilder();
        result.append(request.method());
        result.append(' ');

        if (useAbsoluteForm(request, proxyType)) {
            result.append(request.url());
        } else {
            result.append(requestPath(request.url()));
        }

        // Always HTTP/1.1, whatever protocol the connection uses.
        result.append(" HTTP/1.1");
        return result.toString();
    }

    /**
     * Returns the path to request, like the '/' in 'GET / HTTP/1.1'. Includes the query component
     * if it exists.
     */
    public static String requestPath(HttpUrl url) {
        String path = url.encodedPath();
        String query = url.encodedQuery();
        // Path "/a" with query "x=1" gives "/a?x=1". A null query adds no '?', but an empty query
        // gives "/a?".
        return query != null ? (path + '?' + query) : path;
    }
}
