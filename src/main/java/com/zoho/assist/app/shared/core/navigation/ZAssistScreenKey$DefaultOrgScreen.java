/*
 * Declares a stateless navigation screen key used through one shared instance, with type-based
 * equality, a constant hash and name, and a serializer created lazily on first request.
 */
package com.zoho.assist.app.shared.core.navigation;

import kotlinx.serialization.KSerializer;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlinx.serialization.Serializable;
import unnamed.ComposeHelpers2;
import unnamed.ClientFactory;
import unnamed.ScreenKey;

@Serializable
public final class ZAssistScreenKey$DefaultOrgScreen implements ScreenKey {
    public static final ZAssistScreenKey$DefaultOrgScreen INSTANCE = new ZAssistScreenKey$DefaultOrgScreen();

    /**
     * Built on first read with Kotlin's PUBLICATION mode, in which racing readers may each run the
     * factory but only one result is kept. serializer() casts and returns it.
     */
    public static final Lazy serializerLazy = ComposeHelpers2.createBackendForMode(LazyThreadSafetyMode.PUBLICATION, new ClientFactory((byte)25));
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // All instances compare equal because the class has no fields.
        if (!(obj instanceof ZAssistScreenKey$DefaultOrgScreen)) {
            return false;
        }
        return true;
    }
    @Override
    public final int hashCode() {
        return 1813936902;
    }
    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }
    @Override
    public final String toString() {
        String defaultOrgScreen = "DefaultOrgScreen";
        return defaultOrgScreen;
    }

}
