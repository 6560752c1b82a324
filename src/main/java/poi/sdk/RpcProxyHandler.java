package poi.sdk;

import com.didichuxing.foundation.rpc.RpcService;
import com.google.gson.Gson;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class RpcProxyHandler implements InvocationHandler {

    public Object target;

    public RpcProxyHandler(Object target) {
        this.target = target;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // Forwards each call to target with the same arguments and returns its result; an exception
        // from target arrives wrapped in InvocationTargetException.
        return method.invoke(target, args);
    }

    /**
     * Accepts a null method or null args; null args count as zero arguments.
     */
    public final void checkCallbackArgs(Method method, Object[] args) {
        String methodName = method != null ? method.getName() : "null";
        int n = args == null ? 0 : args.length;
        if (n > 0) {
            Gson gson = new Gson();
            for (int i = 0; i < n; i++) {
                Object arg = args[i];
                if (arg != null) {
                    if (arg instanceof RpcService.Callback) {
                        // callback-typed arguments are detected but not acted on
                    }
                }
            }
        }

    }
}
