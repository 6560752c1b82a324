// Stand-in for the maker's okhttp fork (didihttp) URL: hands on to okhttp3.HttpUrl.
package didihttp;

public final class HttpUrl {

    private final okhttp3.HttpUrl url;

    private HttpUrl(okhttp3.HttpUrl url) {
        this.url = url;
    }

    public static HttpUrl get(String url) {
        return new HttpUrl(okhttp3.HttpUrl.get(url));
    }

    public String encodedPath() {
        return url.encodedPath();
    }

    public String encodedQuery() {
        return url.encodedQuery();
    }

    boolean isHttps() {
        return url.isHttps();
    }

    @Override
    public String toString() {
        return url.toString();
    }
}
