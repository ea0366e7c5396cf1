package com.google.mlkit.nl.smartreply.logging;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Firelog event logger shaded inside com.google.mlkit:smart-reply (the registry
 * does not serve that artifact, and its events would go to Firebase ML logging). Plain: one logger
 * per library name, keeping the events it is given in memory instead of sending them.
 */
public final class SmartReplyLogger {
    private static final Map<String, SmartReplyLogger> LOGGERS = new HashMap<>();

    public final String libraryName;
    public final List<String> events = new ArrayList<>();

    private SmartReplyLogger(String libraryName) {
        this.libraryName = libraryName;
    }

    public static synchronized SmartReplyLogger get(String libraryName) {
        SmartReplyLogger logger = LOGGERS.get(libraryName);
        if (logger == null) {
            logger = new SmartReplyLogger(libraryName);
            LOGGERS.put(libraryName, logger);
        }
        return logger;
    }

    // One event: its name, the model type and the status or error code, with the latency
    public synchronized void log(String event, boolean thick, String status, long latencyMs) {
        events.add(event + " " + (thick ? "TYPE_THICK" : "TYPE_THIN") + " " + status + " " + latencyMs);
    }
}
