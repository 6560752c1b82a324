package com.kf.universal.base.open.proxy;

/**
 * Supplies the host's request headers; PayProxyHolder.setHeaderProxy stores it in HeaderProxyHolder.
 */
public interface IHeaderProxy {
}
