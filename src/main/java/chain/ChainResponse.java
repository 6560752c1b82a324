package chain;

import app.hybrid.ResponseWrapper;

/**
 * The response an interceptor chain gives back.
 */
public interface ChainResponse extends ResponseWrapper {
}
