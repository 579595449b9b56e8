/*
 * Zero-argument Kotlin function that the graph's Lazy runs to build the FeedbackAppLifeCycle. It
 * takes the manager from the graph, which may in turn create the manager and the detector.
 */
package com.zoho.apptics.feedback.di;

import com.zoho.apptics.feedback.FeedbackAppLifeCycle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FeedbackLifeCycleInitializer extends Lambda implements Function0 {

    public static final FeedbackLifeCycleInitializer INSTANCE = new FeedbackLifeCycleInitializer();

    public FeedbackLifeCycleInitializer() {
        // The 0 given to Lambda is the function's arity, matching Function0.
        super(0);
    }

    @Override
    public final FeedbackAppLifeCycle invoke() {
        return new FeedbackAppLifeCycle(AppticsFeedbackGraph.INSTANCE.getShakeFeedbackManager());
    }
}
