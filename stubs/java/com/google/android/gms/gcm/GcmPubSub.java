// Stand-in for Google Cloud Messaging's topic subscriptions: no GCM server is reachable here, so
// each subscription is recorded, topic by topic.
package com.google.android.gms.gcm;

import android.content.Context;
import android.os.Bundle;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class GcmPubSub {

    private static GcmPubSub instance;
    private final Map<String, String> tokensByTopic = new HashMap<>();

    public static synchronized GcmPubSub getInstance(Context context) {
        if (instance == null) {
            instance = new GcmPubSub();
        }
        return instance;
    }

    public synchronized void subscribe(String token, String topic, Bundle extras) throws IOException {
        tokensByTopic.put(topic, token);
    }

    /** The token subscribed to each topic. */
    public synchronized Map<String, String> getSubscriptions() {
        return Collections.unmodifiableMap(new HashMap<>(tokensByTopic));
    }
}
