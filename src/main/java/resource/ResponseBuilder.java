/*
 * Fields can be set in any order, and nothing is checked until getValue builds a new
 * WebResourceResponse from them. It does so on every call, around the same data stream.
 */
package resource;

import android.webkit.WebResourceResponse;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Map;

import chain.ChainResponse;

/**
 * A response filled in step by step; getValue gives it as the WebView's WebResourceResponse.
 */
public class ResponseBuilder implements ChainResponse {
    /**
     * Starts at 200 with "OK", so setting only data and type still gives a valid response.
     */
    private int statusCode = 200;
    private String reasonPhrase = "OK";
    private InputStream data;
    private String mimeType;
    private String encoding;
    private Map<String, String> headers;

    /**
     * Sets the same field as setEncoding; the later call wins.
     */
    public void setCharset(String charset) {
        encoding = charset;
    }

    public void setData(byte[] bytes) {
        // The array is wrapped, not copied, so later changes to it show in the stream.
        data = new ByteArrayInputStream(bytes);
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public int getStatusCode() {
        return statusCode;
    }

    @Override
    public void setStatus(int statusCode, String reasonPhrase) {
        this.statusCode = statusCode;
        this.reasonPhrase = reasonPhrase;
    }

    @Override
    public String getReasonPhrase() {
        return reasonPhrase;
    }

    @Override
    public InputStream getData() {
        return data;
    }

    @Override
    public void setData(InputStream data) {
        this.data = data;
    }

    @Override
    public String getMimeType() {
        return mimeType;
    }

    @Override
    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    @Override
    public String getEncoding() {
        return encoding;
    }

    @Override
    public void setEncoding(String encoding) {
        this.encoding = encoding;
    }

    @Override
    public Map<String, String> getResponseHeaders() {
        return headers;
    }

    @Override
    public void setResponseHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    @Override
    public Object getValue() {
        // The WebResourceResponse constructor throws IllegalArgumentException for a status below
        // 100, above 599 or from 300 to 399, and for a null or blank reason phrase. Bad setStatus
        // values therefore fail here.
        return new WebResourceResponse(mimeType, encoding, statusCode, reasonPhrase, headers, data);
    }
}
