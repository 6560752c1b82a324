package app.log3;

import app.dispatch2.Reporter;
import app.logging.LogUtil2;
import app.spi.ServiceProvider;

@ServiceProvider(Reporter.class)
public class LogBridge implements Reporter {

    @Override
    public void report(String name, String msg) {
        // Forwards name and msg unchanged, with no null checks or filtering.
        LogUtil2.report(name, msg);
    }
}
