// Stand-in for Firebase's message.
package com.google.firebase.messaging;

import java.util.Map;

public class RemoteMessage {
    private final Map<String, String> data;
    private final int priority;

    /**
     * Firebase offers no such public constructor. Here the data and priority are set directly.
     */
    public RemoteMessage(Map<String, String> data, int priority) {
        this.data = data;
        this.priority = priority;
    }

    public Map<String, String> getData() { return data; }
    public int getPriority() { return priority; }
}
