/*
 * Keeps one loaded Reporter in a shared Dispatcher and forwards each dispatched category and
 * message to it, dropping them when none was loaded.
 */
package app.dispatch2;

import java.util.Iterator;

import spi.ServiceLoader;

public class Dispatcher {

    public Reporter reporter;

    public Dispatcher() {
        // The last registered implementation wins.
        Iterator<Reporter> iterator = ServiceLoader.load(Reporter.class).iterator();
        while (iterator.hasNext()) {
            reporter = iterator.next();
        }
    }

    public static final class Holder {
        /**
         * Built when Holder is first used, not when Dispatcher is loaded.
         */
        public static Dispatcher instance = new Dispatcher();

        public static Dispatcher getInstance() {
            return instance;
        }
    }

    public static Dispatcher getInstance() {
        return Holder.getInstance();
    }

    public void dispatch(String category, String message) {
        // The local copy keeps the null check and the call on the same reporter even if the field
        // is reassigned in between.
        Reporter current = reporter;
        if (current != null) {
            current.report(category, message);
        }
    }
}
