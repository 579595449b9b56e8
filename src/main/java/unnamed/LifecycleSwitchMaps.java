/*
 * Maps Lifecycle.Event constants by ordinal to case numbers 1 to 7 for switch statements, in the
 * order create, stop, start, pause, resume, destroy, any. The array is filled once at class load
 * and unmapped ordinals keep 0.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

/**
 * Ordinal lookup table for switches over {@link Lifecycle.Event}.
 */
public abstract class LifecycleSwitchMaps {
    public static final int[] $SwitchMap$unnamed$LifecycleEvent;

    static {
        int[] events = new int[Lifecycle.Event.values().length];
        // Case numbers follow this assignment order rather than the enum order. ON_STOP gets 2
        // although ON_START, ON_RESUME and ON_PAUSE come before it in the enum. A constant missing
        // at run time is skipped and its slot stays 0.
        try {
            events[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            events[Lifecycle.Event.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            events[Lifecycle.Event.ON_START.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            events[Lifecycle.Event.ON_PAUSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            events[Lifecycle.Event.ON_RESUME.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            events[Lifecycle.Event.ON_DESTROY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            events[Lifecycle.Event.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$LifecycleEvent = events;
    }
}
