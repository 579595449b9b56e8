/*
 * Declares a seven-argument render callback that receives a Composer and changed flags last.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public interface ComposableRenderer extends kotlin.Function {
    Object render(Object first, Boolean second, Object third, Object fourth, Object fifth, Composer composer, Integer changed);
}
