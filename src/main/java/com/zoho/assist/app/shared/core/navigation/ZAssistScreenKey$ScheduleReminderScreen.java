/*
 * Empty screen key exposed through INSTANCE. Equality depends only on the runtime class, so all
 * instances are equal, hash to the same constant and print the same text. The serializer is
 * produced lazily on first use.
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
public final class ZAssistScreenKey$ScheduleReminderScreen implements ScreenKey {
    public static final ZAssistScreenKey$ScheduleReminderScreen INSTANCE = new ZAssistScreenKey$ScheduleReminderScreen();
    /**
     * Wraps a ScreenKeySupplier built with this class's byte argument. Under PUBLICATION mode,
     * threads calling serializer() concurrently for the first time all receive one published
     * serializer.
     */
    public static final Lazy serializer$delegate = ComposeHelpers2.createLazy(LazyThreadSafetyMode.PUBLICATION, new ScreenKeySupplier((byte) 19));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZAssistScreenKey$ScheduleReminderScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1430063988;
    }

    public final KSerializer serializer() {
        return (KSerializer) serializer$delegate.getValue();
    }

    @Override
    public final String toString() {
        return "ScheduleReminderScreen";
    }
}
