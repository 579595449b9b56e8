/*
 * Stateless navigation screen key with a single shared INSTANCE, and a serializer that is created
 * lazily on first use.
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
public final class ZAssistScreenKey$SmsInviteScreen implements ScreenKey {
    public static final ZAssistScreenKey$SmsInviteScreen INSTANCE = new ZAssistScreenKey$SmsInviteScreen();
    /**
     * The serializer is built at most once as seen by callers: PUBLICATION may run the supplier
     * more than once, but it keeps the first result.
     */
    public static final Lazy $cachedSerializer$delegate = ComposeHelpers2.lazy(LazyThreadSafetyMode.PUBLICATION, new ScreenKeySupplier((byte) 25));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Type-only comparison, because the class has no fields that could tell instances apart.
        return obj instanceof ZAssistScreenKey$SmsInviteScreen;
    }

    @Override
    public final int hashCode() {
        // A constant hash agrees with equals, since every instance is equal to every other.
        return -2106354153;
    }

    @Override
    public final String toString() {
        return "SmsInviteScreen";
    }

    public final KSerializer serializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }
}
