// Stand-in for the maker's bluetooth protocol SDK verify frame (VerifyInfo): type, code, content, value.
package com.didi.bluetooth.protocol.verify;

public class VerifyInfo {

    private int type;
    private int code;
    private String content;
    private int value;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
