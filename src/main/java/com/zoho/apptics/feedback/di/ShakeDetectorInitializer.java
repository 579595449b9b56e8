/*
 * Zero-argument Kotlin function that the graph's Lazy runs to build a new IZAShakeDetector. It
 * depends on nothing else in the graph.
 */
package com.zoho.apptics.feedback.di;

import com.zoho.apptics.feedback.IZAShakeDetector;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ShakeDetectorInitializer extends Lambda implements Function0 {
    public static final ShakeDetectorInitializer INSTANCE = new ShakeDetectorInitializer();

    public ShakeDetectorInitializer() {
        super(0);
    }

    @Override
    public final IZAShakeDetector invoke() {
        return new IZAShakeDetector();
    }
}
