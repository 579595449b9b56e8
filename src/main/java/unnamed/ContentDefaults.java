/*
 * Holds one shared composable lambda, built once from `LambdaInstances.DEFAULT_CONTENT`.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ContentDefaults {
    public static final ComposableLambdaImpl defaultOptions = new ComposableLambdaImpl(-1548712596, false, LambdaInstances.DEFAULT_CONTENT);
}
