// Stand-in for the maker's okhttp fork (didihttp) response body: its type, length and source.
package didihttp;

import okio.BufferedSource;

public abstract class ResponseBody {

    public abstract MediaType contentType();

    public abstract long contentLength();

    public abstract BufferedSource source();
}
