/*
 * Stateless navigation screen key exposed as INSTANCE. Its serializer is lazily created and then
 * returned unchanged on each later call.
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
public final class ZAssistScreenKey$UnattendedShareEmailScreen implements ScreenKey {
    public static final ZAssistScreenKey$UnattendedShareEmailScreen INSTANCE = new ZAssistScreenKey$UnattendedShareEmailScreen();
    /**
     * In PUBLICATION mode, threads that race on the first access may each invoke the supplier, but
     * they all end up reading the first stored serializer.
     */
    public static final Lazy $cachedSerializer$delegate = ComposeHelpers2.lazy(LazyThreadSafetyMode.PUBLICATION, new ScreenKeySupplier((byte) 29));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Type equality stands in for field comparison, because the class holds no per-instance
        // state.
        return obj instanceof ZAssistScreenKey$UnattendedShareEmailScreen;
    }

    @Override
    public final int hashCode() {
        // The fixed hash matches the rule that all instances are equal.
        return 1950933842;
    }

    @Override
    public final String toString() {
        return "UnattendedShareEmailScreen";
    }

    public final KSerializer serializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }
}
