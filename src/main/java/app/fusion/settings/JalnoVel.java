/*
 * Pairs an offline switch and its interceptor with two MIME-type sets. shouldInterceptView decides
 * per WebPage and URL.
 */
package app.fusion.settings;

import java.util.Set;

import web.intercept.ResourceInterceptor;
import webview.WebPage;

/**
 * Resource settings of the hybrid pages: which responses may be cached and how offline resources
 * are intercepted.
 */
public interface JalnoVel {
    Set<String> cacheMimeTypes();

    Set<String> defaultMimeTypes();

    boolean isOfflineEnabled();

    ResourceInterceptor offlineInterceptor();

    boolean shouldInterceptView(WebPage view, String url);
}
