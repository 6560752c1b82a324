// Stand-in for the OCR risk SDK's reply: a code, a message and the typed data.
package com.didichuxing.security.ocr.doorgod.model;

public class DoorGodResponse<T> {
    public int code;
    public String message;
    public T data;
}
