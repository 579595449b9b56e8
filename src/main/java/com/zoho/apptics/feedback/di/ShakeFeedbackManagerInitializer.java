/*
 * Zero-argument Kotlin function that the graph's Lazy runs to build the shake feedback manager.
 * The context is read from AppticsFeedback at that moment, on first request rather than at class
 * load, and the detector comes from the graph.
 */
package com.zoho.apptics.feedback.di;

import com.zoho.apptics.feedback.AppticsFeedback;
import com.zoho.apptics.feedback.IZAShakeFeedbackManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ShakeFeedbackManagerInitializer extends Lambda implements Function0 {

    public static final ShakeFeedbackManagerInitializer INSTANCE = new ShakeFeedbackManagerInitializer();

    public ShakeFeedbackManagerInitializer() {
        super(0);
    }

    @Override
    public final IZAShakeFeedbackManager invoke() {
        return new IZAShakeFeedbackManager(AppticsFeedback.INSTANCE.getContext(), AppticsFeedbackGraph.INSTANCE.getShakeDetector());
    }
}
