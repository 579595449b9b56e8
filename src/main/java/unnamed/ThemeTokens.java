package unnamed;

/**
 * Four composable lambdas created once at class initialization and shared. Each wraps one
 * ComposeScreenLambda content under its own fixed integer key.
 */
public abstract class ThemeTokens {
   public static final ComposableLambda2 primaryStyle;
   public static final ComposableLambda2 secondaryStyle;
   public static final ComposableLambda2 tertiaryStyle;
   public static final ComposableLambda2 accentStyle;

   static {
      ComposeScreenLambda primary = ComposeScreenLambda.primaryContent;
      primaryStyle = new ComposableLambda2(false, -39202156, primary);
      ComposeScreenLambda secondary = ComposeScreenLambda.secondaryContent;
      secondaryStyle = new ComposableLambda2(false, 1582488484, secondary);
      ComposeScreenLambda tertiary = ComposeScreenLambda.tertiaryContent;
      tertiaryStyle = new ComposableLambda2(false, 414328099, tertiary);
      ComposeScreenLambda accent = ComposeScreenLambda.accentContent;
      accentStyle = new ComposableLambda2(false, -1514016380, accent);
   }
}
