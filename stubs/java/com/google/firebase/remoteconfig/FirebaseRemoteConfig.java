// Stands in for Firebase Remote Config's com.google.firebase.remoteconfig.FirebaseRemoteConfig
// (Google's server can't be had): only the members the app calls. The "server" is an in-memory
// store that a test (or the start command) fills with setServerValues(Map); fetch() takes a copy of
// it, activateFetched() makes that copy the active values, getString() reads active else default.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static final Map<String, Object> sServerValues = new HashMap<>();
    private static FirebaseRemoteConfig sInstance;

    private final Map<String, Object> mDefaults = new HashMap<>();
    private Map<String, Object> mFetched;
    private Map<String, Object> mActive = new HashMap<>();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (sInstance == null) {
            sInstance = new FirebaseRemoteConfig();
        }
        return sInstance;
    }

    /** Replaces what the stand-in server holds; null or empty means the server has no values. */
    public static synchronized void setServerValues(Map<String, Object> values) {
        sServerValues.clear();
        if (values != null) {
            sServerValues.putAll(values);
        }
    }

    public synchronized void setDefaults(Map<String, Object> defaults) {
        mDefaults.clear();
        mDefaults.putAll(defaults);
    }

    /** Always fetches (the cache expiration is not needed here); the task is already successful. */
    public Task<Void> fetch(long cacheExpirationSeconds) {
        synchronized (FirebaseRemoteConfig.class) {
            synchronized (this) {
                mFetched = new HashMap<>(sServerValues);
            }
        }
        return Tasks.forResult(null);
    }

    /** Makes the last fetched values the active ones; false when nothing was fetched since. */
    public synchronized boolean activateFetched() {
        if (mFetched == null) {
            return false;
        }
        mActive = mFetched;
        mFetched = null;
        return true;
    }

    public synchronized String getString(String key) {
        Object value = mActive.containsKey(key) ? mActive.get(key) : mDefaults.get(key);
        return value == null ? "" : String.valueOf(value);
    }
}
