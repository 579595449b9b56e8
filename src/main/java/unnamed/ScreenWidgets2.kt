package unnamed

import android.content.Context
import android.view.View
import androidx.compose.foundation.Indication
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.viewinterop.AndroidView

/** material3 IconButton and the scroll pieces, at the caller's composer. */
object ComposeWidgets {
    /**
     * IconButton(onClick, modifier, enabled, colors, interactionSource, content) with the library
     * call's $changed word and $default mask (a set bit keeps that argument's default).
     */
    @JvmStatic
    fun iconButton(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?, interactionSource: Any?,
        content: Any, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, mask: Int,
    ) {
        fun given(bit: Int) = (mask ushr bit) and 1 == 0
        @Suppress("UNCHECKED_CAST")
        val body = content as Function2<Composer, Int, Any?>
        ComposeContentRunner.invoke(composer) {
            IconButton(
                onClick = { onClick.invoke() },
                modifier = if (given(1) && modifier != null) modifier else Modifier,
                enabled = if (given(2)) enabled else true,
                colors = if (given(3) && colors != null) colors else IconButtonDefaults.iconButtonColors(),
                interactionSource = if (given(4)) interactionSource as MutableInteractionSource? else null,
            ) { body.invoke(currentComposer, 0) }
        }
    }

    /** rememberScrollState() at the caller's composer. */
    @JvmStatic
    fun rememberScroll(composer: Composer): ScrollState {
        var state: ScrollState? = null
        ComposeContentRunner.invoke(composer) { state = rememberScrollState() }
        return state!!
    }

    /** Modifier.verticalScroll(state, enabled). */
    @JvmStatic
    fun verticalScroll(modifier: Modifier, state: ScrollState, enabled: Boolean): Modifier = modifier.verticalScroll(state, enabled)
}

/** AndroidView and the checkbox colours, at the caller's composer. */
object ViewHelpers {
    /** AndroidView(factory, modifier, update); a null update leaves the view as built. */
    @JvmStatic
    fun androidView(factory: Function1<*, *>, modifier: Modifier?, update: Function1<*, *>?, composer: Composer,
                    @Suppress("UNUSED_PARAMETER") changed: Int) {
        @Suppress("UNCHECKED_CAST")
        val make = factory as (Context) -> View
        @Suppress("UNCHECKED_CAST")
        val refresh = update as ((View) -> Unit)?
        ComposeContentRunner.invoke(composer) {
            if (refresh != null) AndroidView(make, modifier ?: Modifier, refresh) else AndroidView(make, modifier ?: Modifier)
        }
    }

    /**
     * CheckboxDefaults.colors(checkedColor, uncheckedColor) with its default mask (bit 0 checked,
     * bit 1 unchecked); colours are a Color or a packed long.
     */
    @JvmStatic
    fun checkboxColors(checkedColor: Any?, uncheckedColor: Any?, composer: Composer, mask: Int): CheckboxColors {
        var colors: CheckboxColors? = null
        ComposeContentRunner.invoke(composer) {
            colors = CheckboxDefaults.colors(
                checkedColor = if ((mask and 1) == 0) colorOf(checkedColor) else Color.Unspecified,
                uncheckedColor = if ((mask and 2) == 0) colorOf(uncheckedColor) else Color.Unspecified,
            )
        }
        return colors!!
    }
}

/** Modifier.selectable(selected, enabled, role, onClick) with its default mask (bit 1 enabled, bit 2 role). */
object ModifierSupport {
    @JvmStatic
    fun selectable(modifier: Modifier, selected: Boolean, enabled: Boolean, role: Any?, onClick: Function0<*>, mask: Int): Modifier =
        modifier.selectable(
            selected = selected,
            enabled = if ((mask and 2) == 0) enabled else true,
            role = if ((mask and 4) == 0) role as Role? else null,
        ) { onClick.invoke() }
}

/** The material3 ripple used as a clickable's indication. */
object RippleDefaults {
    @JvmField val INDICATION: Indication = ripple()
}
