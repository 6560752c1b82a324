// Stand-in for the offline-package download SDK's logger hook (Logger): the app installs one.
package com.didichuxing.pkg.download.log;

public interface Logger {
    void log(String msg, Throwable e);
}
