/*
 * Response body built from given headers and a given source. The content type is parsed from the
 * Content-Type header, and the content length is computed by HttpHeaders from the same headers.
 */
package app.http;

import didihttp.Headers;
import didihttp.MediaType;
import didihttp.ResponseBody;

import okio.BufferedSource;

public final class RealResponseBody extends ResponseBody {
    public final Headers headers;
    public final BufferedSource source;

    public RealResponseBody(Headers headers, BufferedSource source) {
        this.headers = headers;
        this.source = source;
    }

    @Override
    public MediaType contentType() {
        String contentType = headers.get("Content-Type");
        // Returns null when the Content-Type header is absent.
        return contentType != null ? MediaType.parse(contentType) : null;
    }

    @Override
    public long contentLength() {
        return HttpHeaders.contentLength(headers);
    }

    @Override
    public BufferedSource source() {
        return source;
    }
}
