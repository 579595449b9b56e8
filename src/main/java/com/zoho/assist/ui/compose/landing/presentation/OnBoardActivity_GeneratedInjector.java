/*
 * Declares the entry point the activity component uses to inject OnBoardActivity: calling
 * injectOnBoardActivity fills that activity's injected members from the component's bindings.
 */
package com.zoho.assist.ui.compose.landing.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnBoardActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OnBoardActivity_GeneratedInjector {
  void injectOnBoardActivity(OnBoardActivity onBoardActivity);
}
