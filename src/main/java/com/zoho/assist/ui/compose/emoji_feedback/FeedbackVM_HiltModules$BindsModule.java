package com.zoho.assist.ui.compose.emoji_feedback;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import androidx.lifecycle.ViewModel;

@InstallIn({ViewModelComponent.class})
public abstract class FeedbackVM_HiltModules$BindsModule {
  private FeedbackVM_HiltModules$BindsModule() {
  }

  // Binds FeedbackVM into Hilt's ViewModel map so Hilt's factory can build it inside
  // ViewModelComponent.
  @HiltViewModelMap
  public abstract ViewModel binds(FeedbackVM vm);
}
