package chain;

import app.hybrid.ResponseWrapper;

/**
 * The response an interceptor chain gives back.
 */
public interface Response2 extends ResponseWrapper {
}
