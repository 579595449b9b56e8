/*
 * Binds URSDeviceNotesVM into Hilt's view-model map in the view-model component, keyed by its
 * fully qualified class name, so Hilt's view-model factory can create it when asked for that key.
 */
package com.zoho.assist.ui.compose.device_notes.presentation;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import androidx.lifecycle.ViewModel;

@Module
@InstallIn(ViewModelComponent.class)
public abstract class URSDeviceNotesVM_HiltModules$BindsModule {
  private URSDeviceNotesVM_HiltModules$BindsModule() {
  }

  @Binds
  @IntoMap
  @StringKey("com.zoho.assist.ui.compose.device_notes.presentation.URSDeviceNotesVM")
  @HiltViewModelMap
  public abstract ViewModel binds(URSDeviceNotesVM vm);
}
