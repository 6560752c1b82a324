// Stand-in for the maker's okhttp fork (didihttp) headers: hands on to okhttp3.Headers.
package didihttp;

public final class Headers {

    private final okhttp3.Headers headers;

    private Headers(okhttp3.Headers headers) {
        this.headers = headers;
    }

    public static Headers of(String... namesAndValues) {
        return new Headers(okhttp3.Headers.of(namesAndValues));
    }

    public String get(String name) {
        return headers.get(name);
    }
}
