package unnamed

import android.content.Context
import android.util.Log

/** The legacy screens' info log: each line goes to logcat at INFO under the context's class name. */
object AppLogger {
    fun i(context: Context, message: String) {
        Log.i(context.javaClass.simpleName, message)
    }
}
