package com.zoho.apptics.feedback.di;

import com.zoho.apptics.feedback.FeedbackAppLifeCycle;

import unnamed.Function0;
import unnamed.LambdaBase;

final class FeedbackLifeCycleInitializer extends LambdaBase implements Function0 {

    public static final FeedbackLifeCycleInitializer INSTANCE = new FeedbackLifeCycleInitializer();

    public FeedbackLifeCycleInitializer() {
        super(0);
    }

    @Override
    public final FeedbackAppLifeCycle invoke() {
        // The manager comes through the graph rather than being built here.
        return new FeedbackAppLifeCycle(AppticsFeedbackGraph.INSTANCE.getShakeFeedbackManager());
    }
}
