/*
 * Holds a key alias and reports, in `toString`, whether that alias currently exists in the Android
 * keystore.
 */
package unnamed;

import android.security.keystore.KeyGenParameterSpec;

import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

public final class MasterKeyInfo {
    public final String keyAlias;

    public MasterKeyInfo(Object obj, String str) {
        // The spec argument is only cast, not stored, so passing anything other than a
        // `KeyGenParameterSpec` throws `ClassCastException` here.
        keyAlias = str;
        // Only checks that the given spec has the expected type.
        KeyGenParameterSpec spec = (KeyGenParameterSpec) obj;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MasterKey{keyAlias=");
        sb.append(this.keyAlias);
        sb.append(", isKeyStoreBacked=");
        boolean contains;
        try {
            // The keystore is loaded on each `toString` call, so the reported flag reflects the
            // keystore at call time.
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            contains = keyStore.containsAlias(this.keyAlias);
        } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException ignored) {
            // Any failure to get, load or query the keystore is reported as not keystore-backed
            // instead of being thrown from `toString`.
            contains = false;
        }
        // The result closes with "}", as in "MasterKey{keyAlias=k, isKeyStoreBacked=true}".
        return StringBuilderHelpers.appendBooleanAndClose(sb, contains, "}");
    }
}
