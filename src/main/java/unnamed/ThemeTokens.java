/*
 * Holds four composable lambdas built once, when the class is first initialized, each wrapping one
 * shared ComposeScreenLambda content instance under its own fixed key.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ThemeTokens {
   public static final ComposableLambda primaryStyle;
   public static final ComposableLambda secondaryStyle;
   public static final ComposableLambda tertiaryStyle;
   public static final ComposableLambda accentStyle;

   static {
      // Each instance is created with tracking off. The keys must stay distinct and stable so
      // composition can match each lambda across runs.
      ComposeScreenLambda primary = ComposeScreenLambda.primaryContent;
      primaryStyle = ComposableLambdaKt.composableLambdaInstance(-39202156, false, primary);
      ComposeScreenLambda secondary = ComposeScreenLambda.secondaryContent;
      secondaryStyle = ComposableLambdaKt.composableLambdaInstance(1582488484, false, secondary);
      ComposeScreenLambda tertiary = ComposeScreenLambda.tertiaryContent;
      tertiaryStyle = ComposableLambdaKt.composableLambdaInstance(414328099, false, tertiary);
      ComposeScreenLambda accent = ComposeScreenLambda.accentContent;
      accentStyle = ComposableLambdaKt.composableLambdaInstance(-1514016380, false, accent);
   }
}
