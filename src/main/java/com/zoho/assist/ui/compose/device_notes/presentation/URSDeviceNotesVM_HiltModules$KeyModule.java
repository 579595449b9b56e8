/*
 * Adds URSDeviceNotesVM to Hilt's view-model key set at the activity-retained level, where the
 * value true only marks the key as present.
 */
package com.zoho.assist.ui.compose.device_notes.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@InstallIn(ActivityRetainedComponent.class)
public final class URSDeviceNotesVM_HiltModules$KeyModule {
  private URSDeviceNotesVM_HiltModules$KeyModule() {
  }

  @HiltViewModelMap.KeySet
  public static boolean provide() {
    return true;
  }
}
