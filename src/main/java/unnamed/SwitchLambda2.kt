/*
 * Combines several callbacks into one function object whose five untyped slots invoke casts
 * according to kind. Kind 6 takes a colour-quality string, stores it, logs a matching feature
 * count, forwards it, saves it to shared preferences and returns the screen to MAIN. Kind 7 takes
 * a Resolution, logs a change event when it differs from the previous one, forwards it, returns to
 * MAIN and calls the done callback. Kind 11 sends a resolution request and launches
 * awaitResolution to warn if it is not applied. Each slot must hold the type its kind casts to.
 */
package unnamed

import androidx.compose.runtime.MutableState as fs3
import android.content.Context
import android.graphics.Paint
import android.widget.EditText
import com.zoho.assist.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.Resolution as ResolutionInfoHolder
import kotlin.Pair as Pair2

// Shared callback implementation; [kind] selects which behaviour invoke() runs.
class SwitchLambda2 : Function1<Any?, Any?> {
    /**
     * The slot order must match the casts of the chosen kind, e.g. kind 11 expects settings,
     * client, scope, gate, context.
     */
    constructor(primary: Any?, secondary: Any?, tertiary: Any?, quaternary: Any?, quinary: Any?, kind: Byte) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
        this.quaternary = quaternary
        this.quinary = quinary
    }

    /**
     * Fixes kind 6. focusManager goes to tertiary and keyboardController to quinary, unlike their
     * parameter order, because case 6 casts those slots that way.
     */
    constructor(context: Function1<Any?, Unit>, scope: Context, keyboardController: fs3<String>, focusManager: SuspendFunction2, hasClearedMessage: fs3<ScreenState>) {
        kind = 6
        primary = context
        secondary = scope
        tertiary = focusManager
        quaternary = hasClearedMessage
        quinary = keyboardController
    }

    val kind: Byte
    val primary: Any?
    val secondary: Any?
    val tertiary: Any?
    val quaternary: Any?
    val quinary: Any?

    override fun invoke(argument: Any?): Any? {
        return when (kind.toInt()) {
            6 -> {
                val context = primary as Function1<Any?, Unit>
                val hasClearedMessage = quaternary as fs3<ScreenState>
                val scope = secondary as Context
                val keyboardController = quinary as fs3<String>
                val focusManager = tertiary as SuspendFunction2
                val quality = argument as String
                keyboardController.value = quality
                // Unrecognised quality strings give null, which only skips the feature log; the
                // value is still forwarded and saved.
                val featureName = when (quality) {
                    "automatic" -> {
                        "INSESSION_PREFERENCE_COLOR_QUALITY_AUTOMATIC-FeatureCount"
                    }

                    "low" -> {
                        "INSESSION_PREFERENCE_COLOR_QUALITY_50-FeatureCount"
                    }

                    "medium" -> {
                        "INSESSION_PREFERENCE_COLOR_QUALITY_75-FeatureCount"
                    }

                    "high" -> {
                        "INSESSION_PREFERENCE_COLOR_QUALITY_100-FeatureCount"
                    }

                    "very_low" -> {
                        "INSESSION_PREFERENCE_COLOR_QUALITY_25-FeatureCount"
                    }

                    else -> {
                        null
                    }
                }
                if (featureName != null) {
                    ActionLauncher.logFeature(focusManager, featureName)
                }
                context.invoke(quality)
                // Mode 0 is MODE_PRIVATE, and apply() writes the edit without blocking.
                val editor = scope.getSharedPreferences("assist_quality_prefs", 0).edit()
                editor.putString("preferred_view_quality", quality)
                editor.apply()
                hasClearedMessage.value = ScreenState.MAIN
                Unit
            }

            7 -> {
                val previous = primary as ResolutionInfoHolder?
                val tracker = secondary as SuspendFunction2
                val onResolutionChange = tertiary as Function1<Any?, *>
                val onDone = quaternary as Function0<*>
                val screenState = quinary as fs3<ScreenState>
                val resolution = argument as ResolutionInfoHolder
                // previous may be null, so the first pick always logs. A resolution of 1920 by
                // 1080 is sent as "1920x1080".
                if (resolution != previous) {
                    val size = "${resolution.width}x${resolution.height}"
                    ActionLauncher.logEvent(tracker, "RESOLUTION_CHANGED-Streaming", ImmutableMaps.of(Pair2("resolution", size)))
                }
                // The callback, screen reset and onDone run even when the resolution did not
                // change.
                onResolutionChange.invoke(resolution)
                screenState.value = ScreenState.MAIN
                onDone.invoke()
                Unit
            }

            11 -> {
                val settings = primary as SettingsState2
                val client = secondary as WssWebSocketClient
                val scope = tertiary as CoroutineScope
                val gate = quaternary as RequestGate
                val context = quinary as Context
                val resolution = argument as ResolutionInfoHolder
                val current = settings.monitorResolutions[settings.selectedMonitor.intValue]
                // Nothing is sent when the selected monitor already has this resolution.
                if (resolution != current) {
                    // Recording the pending request lets awaitResolution tell whether a later
                    // request replaced it.
                    settings.requestedResolution = resolution
                    val width = resolution.width
                    val height = resolution.height
                    client.logger.debug(
                        "WssWebSocketClient",
                        "CONTROL \u2192 RequestResolution ${width}x$height (believed monitor=${client.activeMonitor})"
                    )
                    // For 1280 by 720 this sends "FWD REQUEST_RESOLUTION 1280 720".
                    client.cmdProcessor.send("FWD REQUEST_RESOLUTION $width $height")
                    // The check runs in its own coroutine, so invoke returns at once.
                    scope.launch { awaitResolution(settings, resolution, gate, context) }
                }
                Unit
            }

            // The other kinds (no caller builds them) stand in SwitchLambda2UnusedKinds.
            else -> throw IllegalStateException("SwitchLambda2 kind $kind is in SwitchLambda2UnusedKinds")
        }
    }
}

/**
 * After a resolution request (kind 11): waits 12 seconds, then warns once when the same request is
 * still pending and the selected monitor has not reached that size.
 */
private suspend fun awaitResolution(settings: SettingsState2, resolution: ResolutionInfoHolder, gate: RequestGate, context: Context) {
    delay(12000L)
    // Stops silently if a newer request or a clear replaced this one, or if the monitor now
    // reports the requested size.
    if (settings.requestedResolution != resolution ||
        settings.monitorResolutions[settings.selectedMonitor.intValue] == resolution
    ) {
        return
    }
    // Clearing the pending request means any other waiter for the same resolution also exits
    // without warning.
    settings.requestedResolution = null
    // The size is formatted with spaces, e.g. "1280 x 720".
    gate.showSnackbar(context.getString(R.string.screen_resolution_not_applied, "${resolution.width} x ${resolution.height}"))
}
