/*
 * Forwards each report made through the Reporter interface to LogUtil.report, passing the name and
 * message unchanged.
 */
package app.log3;

import app.dispatch2.Reporter;
import com.didi.sdk.business.api.LogUtil;
import provider.ServiceProvider;

@ServiceProvider(Reporter.class)
public class LogBridge implements Reporter {

    @Override
    public void report(String name, String msg) {
        LogUtil.report(name, msg);
    }
}
