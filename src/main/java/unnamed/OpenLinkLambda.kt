package unnamed

import android.content.Intent
import android.net.Uri
import com.zoho.assist.app.mobile.ZAssistActivity

/**
 * Callback of the main screen (kind 10, the only kind): opens the given link outside the app
 * with an ACTION_VIEW intent from [activity].
 */
class OpenLinkLambda(private val kind: Byte, private val activity: ZAssistActivity) : (Any?) -> Unit {
    override fun invoke(url: Any?) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url as String)))
    }
}
