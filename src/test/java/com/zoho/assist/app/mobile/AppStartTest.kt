package com.zoho.assist.app.mobile

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.zoho.assist.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit

/**
 * Starts the app as the launcher does: the manifest's ZAssistApplication, then ZAssistActivity,
 * with the REST API stand-in started on localhost and the app pointed at it. Prints the texts of
 * the first screen and saves a screenshot to target/app-start.png. This is also the README's start
 * command (mvn -B test -Dtest=AppStartTest).
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest : StandInHost() {
    @Test
    fun launcherShowsOnboardingToSignedOutUser() {
        val activity = Robolectric.buildActivity(ZAssistActivity::class.java).setup().get()
        val createAccount = activity.getString(R.string.on_board_create_account)
        var texts = screenTexts(activity)
        // The splash screen leaves after its own delay: let the main looper's clock run on.
        repeat(100) {
            if (createAccount in texts) return@repeat
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            texts = screenTexts(activity)
        }
        println("First screen shows: $texts")
        saveScreenshot(activity.window.decorView, File("target/app-start.png"))
        assertTrue("onboarding not shown: $texts", createAccount in texts)
    }

    private fun saveScreenshot(root: View, file: File) {
        try {
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            file.parentFile?.mkdirs()
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screenshot: ${file.absolutePath}")
        } catch (e: Throwable) {
            println("No screenshot on this machine: $e")
        }
    }
}
