// Stand-in for the OneHybrid SDK's engine: holds the host's global hybrid settings (resource
// settings, engine config, web helper, JS-bridge handlers, scheme router) for every hybrid page.
package com.didi.onehybrid;

import com.didi.onehybrid.jsbridge.InvokeMessage;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import app.fusion.settings.JalnoVel;
import web.intercept.ResourceInterceptor;
import webview.WebPage;

public class FusionEngine {
    private static final FusionEngine INSTANCE = new FusionEngine();

    private final EngineConfig engineConfig = new EngineConfig();
    private final WebHelper webHelper = new WebHelper();
    private final SchemeRouter schemeRouter = new SchemeRouter();
    private final List<InvokeHandler> bridgeHandlers = new CopyOnWriteArrayList<>();
    private final Set<String> cacheMimeTypes = new HashSet<>();
    private final Set<String> defaultMimeTypes = new HashSet<>();
    private volatile ResourceInterceptor offlineInterceptor;

    private final JalnoVel resourceSetting = new JalnoVel() {
        @Override
        public Set<String> cacheMimeTypes() {
            return cacheMimeTypes;
        }

        @Override
        public Set<String> defaultMimeTypes() {
            return defaultMimeTypes;
        }

        @Override
        public boolean isOfflineEnabled() {
            return offlineInterceptor != null;
        }

        @Override
        public ResourceInterceptor offlineInterceptor() {
            return offlineInterceptor;
        }

        @Override
        public boolean shouldInterceptView(WebPage view, String url) {
            return isOfflineEnabled() && engineConfig.isInterceptUrl(url);
        }
    };

    /** Hands each bridge message to every handler the host added, in order. */
    private final InvokeHandler bridgeInvoke = new InvokeHandler() {
        @Override
        public void invoke(InvokeMessage message) {
            for (InvokeHandler handler : bridgeHandlers) {
                handler.invoke(message);
            }
        }

        @Override
        public void callback(InvokeMessage message) {
            for (InvokeHandler handler : bridgeHandlers) {
                handler.callback(message);
            }
        }
    };

    public static FusionEngine instance() {
        return INSTANCE;
    }

    public JalnoVel jalnoVel() {
        return resourceSetting;
    }

    public EngineConfig engineConfig() {
        return engineConfig;
    }

    public WebHelper webHelper() {
        return webHelper;
    }

    public InvokeHandler bridgeInvoke() {
        return bridgeInvoke;
    }

    public SchemeRouter schemeRouter() {
        return schemeRouter;
    }

    public void addBridgeHandler(InvokeHandler handler) {
        bridgeHandlers.add(handler);
    }

    public void registerBusinessAgent(BusinessAgent agent) {
        webHelper.setBusinessAgent(agent);
    }

    public void setOfflineInterceptor(ResourceInterceptor interceptor) {
        offlineInterceptor = interceptor;
    }
}
