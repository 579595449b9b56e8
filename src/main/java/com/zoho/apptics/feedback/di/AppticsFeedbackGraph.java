/*
 * Single shared holder that builds the shake detector, the shake feedback manager and the app
 * lifecycle object on first request, each through a kotlin Lazy created from its initializer. The
 * lifecycle initializer asks this graph for the manager, and the manager initializer asks for the
 * detector. One getFeedbackLifeCycle call can therefore build all three, and later calls get the
 * values the Lazy already holds.
 */
package com.zoho.apptics.feedback.di;

import com.zoho.apptics.feedback.FeedbackAppLifeCycle;
import com.zoho.apptics.feedback.IZAShakeDetector;
import com.zoho.apptics.feedback.IZAShakeFeedbackManager;

import kotlin.Lazy;
import unnamed.LazyFactory;

public final class AppticsFeedbackGraph {

    public static final AppticsFeedbackGraph INSTANCE = new AppticsFeedbackGraph();

    private final static Lazy shakeDetectorLazy = LazyFactory.create(ShakeDetectorInitializer.INSTANCE);

    public final IZAShakeDetector getShakeDetector() {
        return (IZAShakeDetector) shakeDetectorLazy.getValue();
    }

    private final static Lazy feedbackLifeCycleLazy = LazyFactory.create(FeedbackLifeCycleInitializer.INSTANCE);

    public final FeedbackAppLifeCycle getFeedbackLifeCycle() {
        return (FeedbackAppLifeCycle) feedbackLifeCycleLazy.getValue();
    }

    private final static Lazy shakeFeedbackManagerLazy = LazyFactory.create(ShakeFeedbackManagerInitializer.INSTANCE);

    public final IZAShakeFeedbackManager getShakeFeedbackManager() {
        return (IZAShakeFeedbackManager) shakeFeedbackManagerLazy.getValue();
    }

    private AppticsFeedbackGraph() {}
}
