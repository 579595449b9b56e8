/*
 * Supplies a true-valued entry, tagged as a view-model key set, to the activity-retained
 * component; provide() returns true unconditionally.
 */
package com.zoho.assist.ui.compose.emoji_feedback;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@InstallIn({ActivityRetainedComponent.class})
public final class FeedbackVM_HiltModules$KeyModule {
  private FeedbackVM_HiltModules$KeyModule() {
  }

  @HiltViewModelMap.KeySet
  public static boolean provide() {
    return true;
  }
}
