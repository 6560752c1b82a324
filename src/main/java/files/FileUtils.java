/*
 * Points to jalnovel_log inside the app's internal files directory without creating the folder.
 */
package files;

import android.content.Context;

import java.io.File;

/**
 * Folders of the collection SDK.
 */
public class FileUtils {
    public static File getLogDir(Context context) {
        return new File(context.getFilesDir(), "jalnovel_log");
    }
}
