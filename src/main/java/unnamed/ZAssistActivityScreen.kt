package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import com.zoho.assist.app.mobile.ZAssistActivity

/**
 * The launcher's whole screen: the app theme around the main screen (ZAssistActivityContent
 * mode 0), for setContent in ZAssistActivity.
 */
@Composable
fun ZAssistActivityContent(activity: ZAssistActivity) {
    val content = remember(activity) { ZAssistActivityContent(activity, 0) }
    content.invoke(currentComposer, 0)
}
