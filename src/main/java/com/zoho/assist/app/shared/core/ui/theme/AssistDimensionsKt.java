package com.zoho.assist.app.shared.core.ui.theme;

import unnamed.DynamicLocal;
import unnamed.ProvidableCompositionLocal;
import unnamed.ValueProvider;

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
    // Ten floats are passed as 0, and 1023 is 2^10 − 1, one set bit per float argument. A new
    // object is built on every call.
    return new AssistDimensions(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1023, null);
  }

  public static final ProvidableCompositionLocal getLocalAssistDimensions() {
    return LocalAssistDimensions;
  }

  static {
    ValueProvider provider = new ValueProvider((byte) 24);
    // The local is created once, so provider and consumer share one instance.
    LocalAssistDimensions = new DynamicLocal(provider, (byte) 1);
  }
}
