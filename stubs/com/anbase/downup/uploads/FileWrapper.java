// Stand-in for the transfer SDK's upload file entry: a file, the form field it goes under, the value the
// server sees as its file name, and its MIME type.
package com.anbase.downup.uploads;

public class FileWrapper {

    public final String filePath;
    public final String paramVal;
    public final String paramKey;
    public final String mimeType;

    public FileWrapper(String filePath, String paramVal, String paramKey, String mimeType) {
        this.filePath = filePath;
        this.paramVal = paramVal;
        this.paramKey = paramKey;
        this.mimeType = mimeType;
    }
}
