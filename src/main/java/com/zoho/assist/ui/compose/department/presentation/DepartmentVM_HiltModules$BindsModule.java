package com.zoho.assist.ui.compose.department.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import androidx.lifecycle.ViewModel;

/**
 * Binds DepartmentVM into Hilt's view-model map, installed in the ViewModelComponent.
 */
@InstallIn(ViewModelComponent.class)
public abstract class DepartmentVM_HiltModules$BindsModule {
  private DepartmentVM_HiltModules$BindsModule() {
  }

  @HiltViewModelMap
  public abstract ViewModel binds(DepartmentVM vm);
}
