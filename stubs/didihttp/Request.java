// Stand-in for the maker's okhttp fork (didihttp) request: its method and URL.
package didihttp;

public final class Request {

    private final String method;
    private final HttpUrl url;

    public Request(String method, HttpUrl url) {
        this.method = method;
        this.url = url;
    }

    public HttpUrl url() {
        return url;
    }

    public String method() {
        return method;
    }

    public boolean isHttps() {
        return url.isHttps();
    }
}
