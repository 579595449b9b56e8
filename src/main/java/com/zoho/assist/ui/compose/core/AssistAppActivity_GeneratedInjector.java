/*
 * Declares the Hilt entry point, installed in the activity component, whose one method lets Hilt
 * inject the fields of an AssistAppActivity.
 */
package com.zoho.assist.ui.compose.core;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AssistAppActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AssistAppActivity_GeneratedInjector {
  void injectAssistAppActivity(AssistAppActivity assistAppActivity);
}
