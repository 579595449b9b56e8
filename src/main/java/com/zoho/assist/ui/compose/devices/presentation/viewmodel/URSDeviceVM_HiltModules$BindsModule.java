package com.zoho.assist.ui.compose.devices.presentation.viewmodel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import androidx.lifecycle.ViewModel;

/**
 * Binds URSDeviceVM into Hilt's view-model map, installed in the ViewModelComponent.
 */
@InstallIn(ViewModelComponent.class)
public abstract class URSDeviceVM_HiltModules$BindsModule {
  private URSDeviceVM_HiltModules$BindsModule() {
  }

  @HiltViewModelMap
  public abstract ViewModel binds(URSDeviceVM vm);
}
