package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * Steps the shrinker outlined from the inlined Column/Row/Box code of the screens: setting the
 * node's key hash, closing a node and adding a vertical spacer, reading a string after a spacer.
 * Sizes are in dp as plain floats.
 */
object LayoutHelpers {
    @JvmField val horizontalStart: Arrangement.Horizontal = Arrangement.Start
    @JvmField val verticalTop: Arrangement.Vertical = Arrangement.Top

    /** Updater.set(hash, setter) on the node being built. */
    @JvmStatic
    fun setKeyHash(hash: Int, composer: Composer, setter: Function2<*, *, *>, @Suppress("UNUSED_PARAMETER") sameComposer: Composer) {
        @Suppress("UNCHECKED_CAST")
        Updater<Any?>(composer).set(hash, setter as Function2<Any?, Int, Unit>)
    }

    @JvmStatic
    fun updateKeyHash(hash: Int, composer: Composer, setter: Function2<*, *, *>, sameComposer: Composer) =
        setKeyHash(hash, composer, setter, sameComposer)

    /** Spacer(modifier). */
    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) {
        ComposeContentRunner.invoke(composer) { Spacer(modifier) }
    }

    /** Closes the current node (true) or replace group (false), then adds Spacer(modifier.height(height)). */
    @JvmStatic
    fun endNodeWithSpacer(composer: Composer, node: Boolean, modifier: Modifier, height: Float, @Suppress("UNUSED_PARAMETER") sameComposer: Composer) {
        composer.end(node)
        ComposeContentRunner.invoke(composer) { Spacer(modifier.height(height.dp)) }
    }

    @JvmStatic
    fun endGroupWithSpacer(composer: Composer, node: Boolean, modifier: Modifier, height: Float, sameComposer: Composer) =
        endNodeWithSpacer(composer, node, modifier, height, sameComposer)

    @JvmStatic
    fun endNodeThenSpacer(composer: Composer, node: Boolean, modifier: Modifier, height: Float, sameComposer: Composer) =
        endNodeWithSpacer(composer, node, modifier, height, sameComposer)

    /** Adds Spacer(modifier.height(height)), then reads the string [id]. */
    @JvmStatic
    fun spacerThenString(modifier: Modifier, height: Float, composer: Composer, id: Int, @Suppress("UNUSED_PARAMETER") sameComposer: Composer): String {
        ComposeContentRunner.invoke(composer) { Spacer(modifier.height(height.dp)) }
        var text = ""
        ComposeContentRunner.invoke(composer) { text = stringResource(id) }
        return text
    }
}
