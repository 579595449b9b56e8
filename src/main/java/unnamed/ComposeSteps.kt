package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/** Compose steps the shrinker outlined; each hands off to the library. */
object ComposeSteps {
    /** A new SnackbarHostState, stored in the current slot (the caller found the slot empty). */
    @JvmStatic fun storeNewSnackbarHostState(composer: Composer): SnackbarHostState {
        val state = SnackbarHostState()
        composer.updateRememberedValue(state)
        return state
    }

    /** Spacer(modifier.height(height)), then stringResource(id). */
    @JvmStatic fun spacerThenString(modifier: Modifier, height: Float, composer: Composer, id: Int, composer2: Composer): String {
        var text = ""
        ComposeContentRunner.invoke(composer) {
            Spacer(modifier.height(height.dp))
            text = stringResource(id)
        }
        return text
    }

    /** The three strings joined. */
    @JvmStatic fun concat(first: String?, second: String?, third: String?): String = first + second + third

    /** content(composer, changed), then the node is closed (node true) or the group ended. */
    @JvmStatic fun contentThenEnd(changed: Int, content: Function2<*, *, *>, composer: Composer, node: Boolean) {
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Any?>).invoke(composer, changed)
        composer.end(node)
    }

    /** The inlined Layout's key-hash step: when inserting or the remembered key differs, remember it and apply it through [setter]. */
    @JvmStatic fun updateCompositeKeyHash(key: Int, composer: Composer, setter: Function2<*, *, *>, composer2: Composer) {
        if (composer.inserting || composer.rememberedValue() != key) {
            composer.updateRememberedValue(key)
            @Suppress("UNCHECKED_CAST")
            composer.apply(key, setter as Any?.(Int) -> Unit)
        }
    }

    /** The node (node true) or group is closed, then Spacer(modifier.height(height)). */
    @JvmStatic fun endThenSpacer(composer: Composer, node: Boolean, modifier: Modifier, height: Float, composer2: Composer) {
        composer.end(node)
        ComposeContentRunner.invoke(composer) {
            Spacer(modifier.height(height.dp))
        }
    }
}
