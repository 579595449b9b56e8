/*
 * Describes the time-zone screen as a single stateless navigation key. Its serializer is created
 * lazily, and in PUBLICATION mode concurrent first calls may each build one, but only the first
 * value stored is kept.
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
public final class ZAssistScreenKey$ScheduleTimeZoneScreen implements ScreenKey {
    public static final ZAssistScreenKey$ScheduleTimeZoneScreen INSTANCE = new ZAssistScreenKey$ScheduleTimeZoneScreen();
    // serializer is created on first use
    public static final Lazy $cachedSerializer$delegate = ComposeHelpers2.lazy(LazyThreadSafetyMode.PUBLICATION, new ScreenKeySupplier((byte) 20));

    public final KSerializer serializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Every instance of this type counts as equal, which is why hashCode returns a fixed
        // constant.
        return other instanceof ZAssistScreenKey$ScheduleTimeZoneScreen;
    }

    @Override
    public final int hashCode() {
        // A fixed hash that stays consistent with the type-only equality above.
        return 358962931;
    }

    @Override
    public final String toString() {
        return "ScheduleTimeZoneScreen";
    }
}
