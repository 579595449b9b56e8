package qg

import android.content.Context
import com.zoho.assist.ui.streaming.StreamApplication

/**
 * Outlined holder of the legacy app's application context, as the tools enums read it (`c_2.e`).
 */
object c_2 {
    val e: Context
        get() = StreamApplication.assistApplicationContext
}
