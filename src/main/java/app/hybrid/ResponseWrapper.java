/*
 * Every part of the response can be read and replaced: the status with its reason phrase, the body
 * stream, the MIME type, the encoding and the headers. A handler can therefore rewrite a response
 * before it is handed back.
 */
package app.hybrid;

import java.io.InputStream;
import java.util.Map;

/**
 * A response handed back to the page; getValue gives the platform response it stands for.
 */
public interface ResponseWrapper extends ValueHolder {
    int getStatusCode();

    void setStatus(int statusCode, String reasonPhrase);

    String getReasonPhrase();

    InputStream getData();

    void setData(InputStream data);

    String getMimeType();

    void setMimeType(String mimeType);

    String getEncoding();

    void setEncoding(String encoding);

    Map<String, String> getResponseHeaders();

    void setResponseHeaders(Map<String, String> headers);
}
