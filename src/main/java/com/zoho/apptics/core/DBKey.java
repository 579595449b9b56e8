/*
 * Provides the database password, creating it on first use and keeping it in the given
 * SharedPreferences under "key", so later calls and later launches get the same value.
 */
package com.zoho.apptics.core;

import android.content.SharedPreferences;
import android.util.Base64;

import java.security.SecureRandom;

import javax.crypto.KeyGenerator;

public final class DBKey {
    private final SharedPreferences preferences;

    public DBKey(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    private final String generateDBPassword() {
        try {
            SecureRandom strong = SecureRandom.getInstanceStrong();
            KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
            // Generates 256 bits from a strong SecureRandom. Base64 flag 2 is NO_WRAP, so the
            // encoded password has no line breaks.
            keyGenerator.init(256, strong);
            String encodeToString = Base64.encodeToString(keyGenerator.generateKey().getEncoded(), 2);
            return encodeToString;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final String getKey() {
        String string = this.preferences.getString("key", null);
        if (string == null) {
            // Only reached when nothing is stored yet. apply writes to disk asynchronously but
            // updates the in-memory preferences at once, so a following getKey in this process
            // returns the same value.
            string = generateDBPassword();
            SharedPreferences.Editor edit = this.preferences.edit();
            edit.putString("key", string);
            edit.apply();
        }
        return string;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
