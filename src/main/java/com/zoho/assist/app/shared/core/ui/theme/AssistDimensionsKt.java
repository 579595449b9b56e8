/*
 * Publishes AssistDimensions through a Compose composition local whose fallback, used when no
 * ancestor provides a value, is a fresh default instance from assistDimensions(); AssistTheme
 * provides one explicitly.
 */
package com.zoho.assist.app.shared.core.ui.theme;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.jvm.functions.Function0;

public final class AssistDimensionsKt {
  private static final ProvidableCompositionLocal LocalAssistDimensions;

  private static final AssistDimensions defaultAssistDimensions() {
    return assistDimensions();
  }

  // Supplies the default value of LocalAssistDimensions.
  public static AssistDimensions getAssistDimensions() {
    return defaultAssistDimensions();
  }

  public static final AssistDimensions assistDimensions() {
    // All ten dimensions take their defaults. A new object is built on every call.
    return new AssistDimensions();
  }

  public static final ProvidableCompositionLocal getLocalAssistDimensions() {
    return LocalAssistDimensions;
  }

  static {
    Function0 provider = AssistDimensionsKt::getAssistDimensions;
    // With structural equality, the new instance built on each AssistTheme run counts as unchanged
    // when it equals the previous one.
    LocalAssistDimensions = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), provider);
  }
}
