package unnamed

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathParser
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zoho.assist.R

/**
 * The status icons of a file-transfer row (DateFormatter.renderActions): the filled Material
 * Error, Cancel and Close outlines (24 dp), built once.
 */
object TransferStatusIcons {
    private fun icon(name: String, pathData: String): ImageVector =
        ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f)
            .addPath(PathParser().parsePathString(pathData).toNodes(), fill = SolidColor(Color.Black))
            .build()

    @JvmStatic val error: ImageVector by lazy {
        icon("Error", "M12,2C6.48,2 2,6.48 2,12s4.48,10 10,10 10,-4.48 10,-10S17.52,2 12,2zM13,17h-2v-2h2v2zM13,13h-2L11,7h2v6z")
    }

    @JvmStatic val cancel: ImageVector by lazy {
        icon("Cancel", "M12,2C6.47,2 2,6.47 2,12s4.47,10 10,10 10,-4.47 10,-10S17.53,2 12,2zM17,15.59L15.59,17 12,13.41 8.41,17 7,15.59 10.59,12 7,8.41 8.41,7 12,10.59 15.59,7 17,8.41 13.41,12 17,15.59z")
    }

    @JvmStatic val close: ImageVector by lazy {
        icon("Close", "M19,6.41L17.59,5 12,10.59 6.41,5 5,6.41 10.59,12 5,17.59 6.41,19 12,13.41 17.59,19 19,17.59 13.41,12z")
    }

    /** IconButton(onClick) { content() } with the library's defaults (zw7.h). */
    @JvmStatic
    fun iconButton(onClick: () -> Unit, content: Any, composer: Composer) = ComposeContentRunner.invoke(composer) {
        @Suppress("UNCHECKED_CAST")
        val body = content as @Composable () -> Unit
        IconButton(onClick = onClick) { body() }
    }
}

/** The cancel button's content of a file-transfer row: the Close icon labelled Cancel (ComposePieces.cancelInProgressContent, ComposePieces.cancelPendingSendContent). */
class CancelIconContent : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = ComposeContentRunner.invoke(composer) {
        Icon(TransferStatusIcons.close, stringResource(R.string.common_cancel))
    }
}

/** The Cancel icon under the shrunk name DateFormatter.renderActions calls. */
object yd0 {
    @JvmStatic fun A(): ImageVector = TransferStatusIcons.cancel
}
