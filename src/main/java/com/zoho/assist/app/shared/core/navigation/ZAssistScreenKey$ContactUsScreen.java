package com.zoho.assist.app.shared.core.navigation;

import java.lang.annotation.Annotation;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;
import unnamed.ScreenKey;

/**
 * Singleton key of the contact-us page (opened from settings and from the "open_contact_us"
 * launch extra). Like its sibling keys it is equal to any instance of its type and serializes as
 * an object under its dotted name.
 */
@Serializable
public final class ZAssistScreenKey$ContactUsScreen implements ScreenKey {
    public static final ZAssistScreenKey$ContactUsScreen INSTANCE = new ZAssistScreenKey$ContactUsScreen();
    public static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> new ObjectSerializer<>("com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey.ContactUsScreen", INSTANCE, new Annotation[0]));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ZAssistScreenKey$ContactUsScreen;
    }

    @Override
    public final int hashCode() {
        // "ContactUsScreen".hashCode(): fixed, since all instances are equal
        return 1391389898;
    }

    @Override
    public final String toString() {
        return "ContactUsScreen";
    }

    public final KSerializer serializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }
}
