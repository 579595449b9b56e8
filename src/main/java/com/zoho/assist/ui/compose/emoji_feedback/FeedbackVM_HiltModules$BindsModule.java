/*
 * Binds FeedbackVM into the ViewModelComponent's map of view models, keyed by its fully qualified
 * class name as a string, so a lookup under that key yields the FeedbackVM instance the component
 * builds.
 */
package com.zoho.assist.ui.compose.emoji_feedback;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

import androidx.lifecycle.ViewModel;

@Module
@InstallIn({ViewModelComponent.class})
public abstract class FeedbackVM_HiltModules$BindsModule {
  private FeedbackVM_HiltModules$BindsModule() {
  }

  @Binds
  @IntoMap
  @StringKey("com.zoho.assist.ui.compose.emoji_feedback.FeedbackVM")
  @HiltViewModelMap
  public abstract ViewModel binds(FeedbackVM vm);
}
