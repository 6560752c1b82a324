/*
 * Base for guidance items that are read from and written to data streams; a subclass must read its
 * fields in the same order it writes them.
 */
package navigation.route;

import java.io.DataInputStream;
import java.io.DataOutputStream;

/** Base of guidance items: a type, a guidance text, and reading and writing in a data stream. */
public abstract class GuideBase {
    public int segmentType;
    public String guideText = "";

    public abstract void readFromStream(DataInputStream in) throws Exception;

    public abstract void writeTo(DataOutputStream out) throws Exception;
}
