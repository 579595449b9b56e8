package com.zoho.assist.app.shared.core.ui.theme;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;

public final class AssistThemeAccessor {
  public static final AssistThemeAccessor INSTANCE;
  public static final int $stable = 0;

  private AssistThemeAccessor() {
  }

  /**
   * Returns the nearest AssistColors provided above the caller, or the local's light default.
   * composer must be a Composer, or the cast throws ClassCastException.
   */
  public final AssistColors getColors(final Composer composer, final int changed) {
    ProvidableCompositionLocal localAssistColors = AssistColorsKt.getLocalAssistColors();
    return (AssistColors) composer.consume(localAssistColors);
  }

  /**
   * Same lookup for dimensions. Without a provider, the all-zero default from AssistDimensionsKt
   * is returned.
   */
  public final AssistDimensions getDimensions(final Composer composer, final int changed) {
    ProvidableCompositionLocal localAssistDimensions = AssistDimensionsKt.getLocalAssistDimensions();
    return (AssistDimensions) composer.consume(localAssistDimensions);
  }

  static {
    AssistThemeAccessor assistThemeAccessor = new AssistThemeAccessor();
    INSTANCE = assistThemeAccessor;
  }
}
