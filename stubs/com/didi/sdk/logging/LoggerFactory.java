// Stand-in for the maker's logging SDK factory (LoggerFactory): one TraceLogger per name and file.
package com.didi.sdk.logging;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import logger.TraceLogger;

public class LoggerFactory {

    private static final Map<String, TraceLogger> LOGGERS = new ConcurrentHashMap<>();

    public static TraceLogger getLogger(String name) {
        return getLogger(name, name);
    }

    public static TraceLogger getLogger(String name, String fileName) {
        return LOGGERS.computeIfAbsent(name + "/" + fileName, k -> new TraceLogger(name));
    }
}
