package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import java.io.File
import java.io.FileOutputStream

/** Saving images the app makes (a session's screenshots). */
object MediaUtils {
    /**
     * Writes bitmap as a PNG named by the time into the app's pictures folder and returns its path,
     * or null when it could not be written.
     */
    @JvmStatic
    fun saveBitmap(context: Context, bitmap: Bitmap): String? = try {
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: File(context.filesDir, "Pictures")
        dir.mkdirs()
        val file = File(dir, "Screenshot_${System.currentTimeMillis()}.png")
        val written = FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        if (written) file.absolutePath else { file.delete(); null }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
