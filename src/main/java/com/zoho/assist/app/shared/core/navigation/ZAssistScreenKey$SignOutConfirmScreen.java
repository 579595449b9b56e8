/*
 * Stateless navigation screen key: one shared INSTANCE, and a serializer that is produced on
 * demand and cached.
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
public final class ZAssistScreenKey$SignOutConfirmScreen implements ScreenKey {
    public static final ZAssistScreenKey$SignOutConfirmScreen INSTANCE = new ZAssistScreenKey$SignOutConfirmScreen();
    /**
     * Cached serializer. In PUBLICATION mode several threads may compute it together, but the
     * first finished value wins and is kept.
     */
    public static final Lazy $cachedSerializer$delegate = ComposeHelpers2.lazy(LazyThreadSafetyMode.PUBLICATION, new ScreenKeySupplier((byte) 24));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Matches any instance of this type, so INSTANCE and any separately created object compare
        // equal.
        return obj instanceof ZAssistScreenKey$SignOutConfirmScreen;
    }

    @Override
    public final int hashCode() {
        // Fixed hash, consistent with the type-based equals, since no state varies between
        // instances.
        return 911158994;
    }

    @Override
    public final String toString() {
        return "SignOutConfirmScreen";
    }

    public final KSerializer serializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }
}
