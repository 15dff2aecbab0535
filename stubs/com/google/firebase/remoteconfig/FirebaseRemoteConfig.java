// Stand-in for Firebase Remote Config: no server here, so the active values are the defaults the app sets.
package com.google.firebase.remoteconfig;

import java.util.HashMap;
import java.util.Map;

import remotesettings.FetchSettings;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private Map<String, Object> defaults = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** The fetch settings: no server, so they have no effect. */
    public void u(FetchSettings settings) {
    }

    /** Stores a copy of the default values. */
    public void w(Map<String, Object> defaults) {
        this.defaults = new HashMap<>(defaults);
    }

    /** Fetch and activate: no server, so nothing changes and the defaults stay active. */
    public void i() {
    }

    /** Returns the value for key as a long, or 0 if the key has no value. */
    public long l(String key) {
        Object value = defaults.get(key);
        return value == null ? 0L : ((Number) value).longValue();
    }
}
