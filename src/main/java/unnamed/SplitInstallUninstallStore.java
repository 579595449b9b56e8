/*
 * Reads the set of module names stored under one key of a private preferences file. It returns an
 * empty set when the key is missing or the read throws.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

public final class SplitInstallUninstallStore {
    public final Context context;

    public SplitInstallUninstallStore(Context context) {
        this.context = context;
    }

    public final Set<String> getModulesToUninstall() {
        Set<String> modules;

        // Locks on the class, so calls from every instance are serialized.
        synchronized (SplitInstallUninstallStore.class) {
            try {
                // Mode 0 is Context.MODE_PRIVATE.
                SharedPreferences prefs = context.getSharedPreferences("playcore_split_install_internal", 0);
                modules = prefs.getStringSet("modules_to_uninstall_if_emulated", new HashSet<>());
                if (modules == null) {
                    modules = new HashSet<>();
                }
            } catch (Exception ignored) {
                modules = new HashSet<>();
            }
        }

        return modules;
    }
}
