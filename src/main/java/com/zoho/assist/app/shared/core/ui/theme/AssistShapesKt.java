/*
 * Holds one Material3 Shapes, built once at class load, whose corner sizes run 4, 8, 16, 24 and 32
 * dp from extra small to extra large.
 */
package com.zoho.assist.app.shared.core.ui.theme;

import unnamed.ShapeKt;
import androidx.compose.material3.Shapes;

public final class AssistShapesKt {
  private static final Shapes AssistShapes;

  public static final Shapes getAssistShapes() {
    return AssistShapes;
  }

  static {
    AssistShapes = new Shapes(ShapeKt.getDp(4.0F),
            ShapeKt.getDp(8.0F),
            ShapeKt.getDp(16.0F),
            ShapeKt.getDp(24.0F),
            ShapeKt.getDp(32.0F));
  }
}
