// Small replacement for Firebase Remote Config: fetches key=value lines from the URL in the system property firebase.remoteconfig.url.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.InputStream;
import java.net.URL;
import java.util.Properties;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig instance = new FirebaseRemoteConfig();
    private Properties active = new Properties();

    public static FirebaseRemoteConfig getInstance() {
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /**
     * Blocks on the fetch and always answers true, unlike Firebase, which answers false when the
     * activated values are unchanged.
     */
    public Task<Boolean> fetchAndActivate() {
        Properties fetched = new Properties();
        try (InputStream in = new URL(System.getProperty("firebase.remoteconfig.url")).openStream()) {
            fetched.load(in);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        active = fetched;
        return Tasks.forResult(true);
    }

    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(active.getProperty(key));
    }

    public long getLong(String key) {
        return Long.parseLong(active.getProperty(key, "0"));
    }
}
