package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel

/**
 * The system-logs screen (ZAssistScreenKey$SystemLogsScreen): the app's log file as [fileLogger]
 * writes it, read through the app [context].
 */
class LogSettingsViewModel(
    @JvmField val context: Context,
    @JvmField val fileLogger: FileLogger,
) : ViewModel()
