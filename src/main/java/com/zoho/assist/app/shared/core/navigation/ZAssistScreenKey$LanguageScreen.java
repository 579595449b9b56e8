/*
 * Screen key with no data: a shared INSTANCE, equality by type, a fixed hash and a serializer that
 * is fetched lazily. Because equals accepts any object of this class, an extra instance made
 * through the implicit public constructor still equals INSTANCE and hashes the same.
 */
package com.zoho.assist.app.shared.core.navigation;

import kotlinx.serialization.KSerializer;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlinx.serialization.Serializable;
import unnamed.ComposeHelpers2;
import unnamed.ScreenKeySupplier;
import unnamed.ScreenKey;

@Serializable
public final class ZAssistScreenKey$LanguageScreen implements ScreenKey {
    public static final ZAssistScreenKey$LanguageScreen INSTANCE = new ZAssistScreenKey$LanguageScreen();
    /**
     * The serializer is built on first use by ScreenKeySupplier with this class's own byte
     * argument. It uses Kotlin's PUBLICATION mode, so a single result is kept.
     */
    public static final Lazy serializer$delegate = ComposeHelpers2.createLazy(LazyThreadSafetyMode.PUBLICATION, new ScreenKeySupplier((byte) 12));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZAssistScreenKey$LanguageScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 399802235;
    }

    public final KSerializer serializer() {
        return (KSerializer) serializer$delegate.getValue();
    }

    @Override
    public final String toString() {
        return "LanguageScreen";
    }
}
