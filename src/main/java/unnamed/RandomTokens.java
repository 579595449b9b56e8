/*
 * Makes random string tokens from one shared `SecureRandom`.
 */
package unnamed;

import android.util.Base64;

import java.security.SecureRandom;

public abstract class RandomTokens {
    public static final SecureRandom secureRandom = new SecureRandom();

    public static String randomBase64Token() {
        // Each token encodes 16 random bytes, 128 bits, with Base64 flag value 11.
        byte[] bytes = new byte[16];
        secureRandom.nextBytes(bytes);
        return Base64.encodeToString(bytes, 11);
    }
}
