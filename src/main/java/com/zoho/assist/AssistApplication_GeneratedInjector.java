/*
 * Declares the Hilt entry point, installed in the singleton component, whose single method lets
 * Hilt inject the fields of an AssistApplication instance.
 */
package com.zoho.assist;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AssistApplication.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface AssistApplication_GeneratedInjector {
  void injectAssistApplication(AssistApplication assistApplication);
}
