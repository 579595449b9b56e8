/*
 * Stateless navigation screen key with one shared INSTANCE. Its serializer sits behind a Lazy and
 * is created on the first serializer() call.
 */
package com.zoho.assist.app.shared.core.navigation;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.Serializable;
import unnamed.ComposeHelpers2;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import unnamed.ScreenKey;
import unnamed.ScreenKeySupplier;

@Serializable
public final class ZAssistScreenKey$UnattendedInstallerScreen implements ScreenKey {
    public static final ZAssistScreenKey$UnattendedInstallerScreen INSTANCE = new ZAssistScreenKey$UnattendedInstallerScreen();
    /**
     * Holds that serializer. Under PUBLICATION the ScreenKeySupplier may run in several threads at
     * once, and the first returned value is the one kept.
     */
    public static final Lazy $cachedSerializer$delegate = ComposeHelpers2.lazy(LazyThreadSafetyMode.PUBLICATION, new ScreenKeySupplier((byte) 28));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The comparison is by type only, so separately constructed instances still equal
        // INSTANCE.
        return obj instanceof ZAssistScreenKey$UnattendedInstallerScreen;
    }

    @Override
    public final int hashCode() {
        // A single fixed hash satisfies the hash contract for a type whose instances are all
        // equal.
        return -1244905621;
    }

    @Override
    public final String toString() {
        return "UnattendedInstallerScreen";
    }

    public final KSerializer serializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }
}
