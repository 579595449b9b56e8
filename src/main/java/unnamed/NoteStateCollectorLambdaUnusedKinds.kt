/*
 * A suspend (Any?) -> Unit whose work is chosen by kind. The four captured slots and the argument
 * are cast differently for each kind, so a slot of the wrong type throws ClassCastException when
 * the lambda is invoked. The kinds cover: launching two sync coroutines, opening
 * picture-in-picture settings with a fallback, loading font assets into typefaces, storing a
 * department choice, reporting stream render errors, falling back to image streaming, showing the
 * gesture hint, logging socket states, sending key taps, and scrolling to a requested list index.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import com.zoho.assist.R
import com.zoho.assist.app.mobile.ZAssistActivity
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import androidx.activity.compose.ManagedActivityResultLauncher as sh3
import androidx.compose.runtime.State as fw5
import androidx.compose.foundation.lazy.LazyListState as o73

/**
 * The kinds of NoteStateCollectorLambda that no caller in the tree creates (0-8) and
 * kind 10 (the else branch, built only by NoteCollectorRoutine, which is still on the staging list
 * and off the start path), moved out of it with their lines unchanged; this file stays out of the build.
 */
public class NoteStateCollectorLambdaUnusedKinds(
    public val subject: Any?,
    public val first: Any?,
    public val second: Any?,
    public val third: Any?,
    public val kind: Byte
) : suspend (Any?) -> Unit {

    /**
     * Every kind outside 0 to 8 reaches the scroll branch instead of failing.
     */
    public override suspend fun invoke(argument: Any?) {
        when (kind.toInt()) {
            0 -> {
                val scope = argument as CoroutineScope
                // UNDISPATCHED runs each launch on the current thread up to its first suspension,
                // so the first sync coroutine starts before the second is launched.
                val start = CoroutineStart.UNDISPATCHED
                val coordinator = first as SyncCoordinator
                scope.launch(start = start, block = FirstSourceSyncLambda(coordinator, second as FirstSyncSource, null, 0))
                scope.launch(start = start, block = SecondSourceSyncLambda(coordinator, third as SecondSyncSource, null, 18))
            }
            1 -> {
                val launcher = third as sh3
                val event = argument as PipSettingsEvent
                // Any other PipSettingsEvent does nothing.
                if (event is OpenPipSettings) {
                    val pipIntent = Intent("android.settings.PICTURE_IN_PICTURE_SETTINGS")
                    val detailsIntent = Intent(
                        "android.settings.APPLICATION_DETAILS_SETTINGS",
                        Uri.parse("package:" + (first as Context).packageName)
                    )
                    // Fall back to the app details screen when the picture-in-picture settings can't be opened.
                    if (runCatching { launcher.a(pipIntent, null) }.exceptionOrNull() != null) {
                        // A failure of the second launch is swallowed as well.
                        try {
                            launcher.a(detailsIntent, null)
                        } catch (e: Throwable) {
                        }
                    }
                }
            }
            2 -> {
                // Each font's asset path is prefix + fileName + suffix. For example, "fonts/",
                // "Sans-Bold" and ".ttf" give "fonts/Sans-Bold.ttf".
                for (font in (subject as FontRegistry).fonts.values) {
                    val context = first as Context
                    val prefix = second as String
                    val suffix = third as String
                    val style = font.style
                    val path = prefix + font.fileName + suffix
                    var typeface: Typeface
                    try {
                        typeface = Typeface.createFromAsset(context.assets, path)
                    } catch (e: Exception) {
                        // Asset missing or unreadable: leave this font unset.
                        continue
                    }
                    try {
                        // Matching is case-sensitive: "BoldItalic" gives BOLD_ITALIC and "Italic"
                        // gives ITALIC, but "bold" matches neither and gives NORMAL.
                        val italic = style.contains("Italic", false)
                        val bold = style.contains("Bold", false)
                        val typefaceStyle = if (italic && bold) {
                            Typeface.BOLD_ITALIC
                        } else if (italic) {
                            Typeface.ITALIC
                        } else if (bold) {
                            Typeface.BOLD
                        } else {
                            Typeface.NORMAL
                        }
                        // Typeface.create runs only when the loaded typeface's own style differs;
                        // otherwise the asset's typeface is kept as is.
                        if (typeface.style != typefaceStyle) {
                            typeface = Typeface.create(typeface, typefaceStyle)
                        }
                        // A failure while styling also leaves this font's typeface unset, and the
                        // loop moves on to the next font.
                        font.typeface = typeface
                    } catch (e: Exception) {
                    }
                }
            }
            3 -> {
                val preferences = (subject as DepartmentSelector).preferences
                val departmentName = first as String
                val departmentLabel = second as String
                // The name and label go into preferences fields, and the name is also published to
                // departmentNameState. The id is queued to SharedPreferences under department_id
                // with apply before departmentIdState changes.
                preferences.departmentName = departmentName
                preferences.departmentLabel = departmentLabel
                preferences.departmentNameState.value = departmentName
                val departmentId = third as String
                val editor = preferences.sharedPreferences.edit()
                editor.putString("department_id", departmentId)
                editor.apply()
                preferences.departmentIdState.value = departmentId
            }
            // The user sees the localised error first; the raw reason is then logged with no
            // throwable.
            4 -> {
                (subject as StreamingViewModel).showError((first as Context).getString(R.string.stream_error_render_unavailable))
                (second as AppLogger).error(
                    "StreamingScreen",
                    "CONTROL -> stream cannot render: ".plus(third as String),
                    null
                )
            }
            5 -> {
                val logger = subject as AppLogger
                logger.error(
                    "StreamingScreen",
                    ComposeSteps.concat(
                        "CONTROL -> video bitstream on the image channel (", first as String,
                        "); requesting FALLBACK_TO_IMAGE_STREAM"
                    ),
                    null
                )
                val session = second as StreamSession
                // The fallback command is sent before recoverStream runs with the same logger and
                // session.
                session.cmdProcessor.send("FWD FALLBACK_TO_IMAGE_STREAM")
                recoverStream(third as RecoveryState, logger, session, "recovering from video-on-image-channel")
            }
            6 -> {
                val streamReady = (second as fw5).value as Boolean
                val viewModel = subject as StreamingViewModel
                val hintVisible = viewModel.gestureHintVisible
                val isAndroidHost = viewModel.hostPlatform() == Platform.ANDROID
                // A hint is possible only when the third state is false and the host is either not
                // Android or has gesture support. An Android host without gesture support gives
                // false. The gesture_show_at_start preference defaults to true when it is absent.
                val canShowHint = !((third as fw5).value as Boolean) && (!isAndroidHost || viewModel.hasGestureSupport())
                // Show the gesture hint once at stream start unless the user turned it off.
                if (viewModel.isGestureHintAllowed() && streamReady && canShowHint && !(hintVisible.value as Boolean) &&
                    (first as ContextHolder).context
                        .getSharedPreferences("assist_gesture_prefs", 0).getBoolean("gesture_show_at_start", true)
                ) {
                    // Both the hint flag and the overlay flag are set. The earlier hintVisible
                    // check makes a repeat run do nothing while the hint is already showing.
                    hintVisible.value = true
                    viewModel.gestureOverlayVisible.value = true
                }
            }
            7 -> {
                val logger = subject as AppLogger
                val socketState = third as fs3
                // Any state other than the four listed throws NoWhenBranchMatchedException.
                when (socketState.value) {
                    is SocketConnecting -> logger.info("StreamingScreen", "SOCKET \u2192 Connecting to gateway")
                    is SocketConnected -> logger.info("StreamingScreen", "SOCKET \u2192 WebSocket handshake complete")
                    is SocketDisconnected -> logger.info("StreamingScreen", "SOCKET \u2192 Disconnected from gateway")
                    is SocketFailed -> {
                        val failed = socketState.value as SocketFailed
                        logger.error(
                            "StreamingScreen",
                            "SOCKET \u2192 Max retries reached: " + failed.error.message,
                            null
                        )
                        val viewModel = first as StreamingViewModel
                        val status = (second as Context).getString(R.string.stream_status_connection_failed)
                        // Only the failed state changes the status message; the other three only
                        // log.
                        viewModel.statusMessage.value = status
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            8 -> {
                val session = second as StreamSession
                val viewModel = first as StreamingViewModel
                val event = subject as KeyTapEvent
                val key = event.key
                // Toggle keys flip between UP and DOWN, and a key missing from the map counts as
                // UP, so the first tap presses it. The whole map is replaced with a new one that
                // holds the updated entry.
                if (event.isToggle) {
                    val current = viewModel.keyStates()[key] ?: KeyState.UP
                    val next = if (current == KeyState.UP) KeyState.DOWN else KeyState.UP
                    viewModel.keyStateHolder.value = viewModel.keyStates() + (key to next)
                    if (next == KeyState.UP) {
                        session.releaseKey(key)
                    } else {
                        session.pressKey(key)
                    }
                } else {
                    // For plain keys, a down command and an up command go out in one sendCommand
                    // call, joined by a newline, but only when the session is unrestricted or its
                    // restriction is overridden. onKeyTapped runs either way.
                    if (!session.restricted || session.restrictionOverridden) {
                        val protocol = session.protocol
                        val encodedKey = RemoteProtocol.encodeKey(key)
                        val monitorIndex = protocol.monitor.currentIndex()
                        val down = ph4.q(ot5.r(RemoteProtocol.commandPrefix(), "K ", encodedKey, " 0 D ", " "), monitorIndex, " 0")
                        val up = ph4.q(ot5.r(RemoteProtocol.commandPrefix(), "K ", encodedKey, " 0 U ", " "), monitorIndex, " 0")
                        session.sendCommand("$down\n$up")
                    }
                    onKeyTapped(viewModel, session, third as CoroutineScope)
                }
            }
            else -> {
                val request = argument as ScrollRequest
                // The scroll happens only when the request's index is below the size of the list
                // held in second; with size 5, index 5 is ignored. The scroll runs in a new
                // coroutine on the scope in the first slot.
                if (((second as fw5).value as List<*>).size > request.index) {
                    (first as CoroutineScope).launch(block = ScrollToRequestLambda(third as o73, request, null, 24))
                }
            }
        }
    }
}
