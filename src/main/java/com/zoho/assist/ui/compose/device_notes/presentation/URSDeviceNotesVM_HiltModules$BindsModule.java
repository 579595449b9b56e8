package com.zoho.assist.ui.compose.device_notes.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import androidx.lifecycle.ViewModel;

/**
 * Binds URSDeviceNotesVM into Hilt's view-model map, installed in the ViewModelComponent.
 */
@InstallIn(ViewModelComponent.class)
public abstract class URSDeviceNotesVM_HiltModules$BindsModule {
  private URSDeviceNotesVM_HiltModules$BindsModule() {
  }

  @HiltViewModelMap
  public abstract ViewModel binds(URSDeviceNotesVM vm);
}
