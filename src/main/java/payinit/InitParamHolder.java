/*
 * Static holder for the pay SDK init params; volatile makes a value set on one thread visible to
 * later gets on any thread.
 */
package payinit;

import com.fin.pay.pay.IFinPayInitParam;

/**
 * Holds the init params the host gives the pay SDK; null until the pay SDK is set up.
 */
public class InitParamHolder {

    private static volatile IFinPayInitParam initParam;

    public static IFinPayInitParam getInitParam() {
        return initParam;
    }

    public static void setInitParam(IFinPayInitParam param) {
        initParam = param;
    }
}
