/*
 * Ties shake-to-feedback detection to activity visibility. On ON_START it registers the shake
 * manager's listener and on ON_STOP it unregisters it, ignoring other events and the activity
 * argument.
 */
package com.zoho.apptics.feedback;

import android.app.Activity;

import com.zoho.apptics.core.lifecycle.ActivityLifeCycleEvents;
import com.zoho.apptics.core.lifecycle.ActivityLifeCycleListener;

import java.util.Objects;

public final class FeedbackAppLifeCycle implements ActivityLifeCycleListener {

   private final IZAShakeFeedbackManager shakeFeedbackManager;

   public FeedbackAppLifeCycle(IZAShakeFeedbackManager shakeFeedbackManager) {
      this.shakeFeedbackManager = Objects.requireNonNull(shakeFeedbackManager);
   }

   @Override
   public void onLifeCycleEvent(ActivityLifeCycleEvents event, Activity activity) {
      // A null event throws NullPointerException here instead of reaching the switch.
      switch (Objects.requireNonNull(event)){
         case ON_START:shakeFeedbackManager.registerListener();break;
         case ON_STOP:shakeFeedbackManager.unregisterListener();break;
      }
   }
}
