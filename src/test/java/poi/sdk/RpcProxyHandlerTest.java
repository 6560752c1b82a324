/*
 * Checks that RpcProxyHandler, installed as the handler of a JDK dynamic proxy over Callable,
 * forwards call to the wrapped target and returns its result unchanged.
 */
package poi.sdk;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.concurrent.Callable;

import org.junit.Test;

public class RpcProxyHandlerTest {
    @Test
    public void proxyForwardsCallAndResult() throws Exception {
        Callable<Integer> target = () -> 42;
        @SuppressWarnings("unchecked")
        Callable<Integer> proxy = (Callable<Integer>) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{Callable.class}, new RpcProxyHandler(target));
        assertEquals(Integer.valueOf(42), proxy.call());
    }
}
