package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieAnimationState
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

/*
 * lottie-compose calls as the shrunk code makes them, from plain functions with an explicit
 * composer; each hands the work to the library (a composable lambda is compiled as a
 * Function2<Composer, Int, R>, so it is invoked as one at the caller's composer).
 */
@Suppress("UNCHECKED_CAST")
private fun <R> runLottieComposable(composer: Composer, content: @Composable () -> R): R =
    (content as Function2<Composer, Int, R>).invoke(composer, 0)

object xe4 {
    /** rememberLottieComposition(spec). */
    @JvmStatic
    fun L(spec: LottieCompositionSpec, composer: Composer, changed: Int): LottieCompositionResult =
        runLottieComposable(composer) { rememberLottieComposition(spec) }

    /** LottieCompositionSpec.Asset(assetName), the spec of an animation in the app's assets. */
    @JvmStatic
    fun asset(assetName: String): LottieCompositionSpec = LottieCompositionSpec.Asset(assetName)
}

object kf0 {
    /**
     * LottieAnimation(composition, progress, modifier); the callers' mask leaves every further
     * parameter (a3..a15) at its default.
     */
    @JvmStatic
    fun l(
        composition: LottieComposition?, progress: Function0<*>, modifier: Modifier?,
        a3: Any?, a4: Any?, a5: Any?, a6: Any?, a7: Any?, a8: Any?, a9: Any?, a10: Any?, a11: Any?,
        a12: Any?, a13: Any?, a14: Any?, a15: Any?,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = runLottieComposable(composer) {
        LottieAnimation(composition, { (progress.invoke() as Number).toFloat() }, modifier ?: Modifier)
    }

    /** LottieAnimation(composition, modifier) playing in a loop. */
    @JvmStatic
    fun m(composition: LottieComposition?, modifier: Modifier?, composer: Composer, changed: Int) =
        runLottieComposable(composer) {
            LottieAnimation(composition, modifier ?: Modifier, iterations = LottieConstants.IterateForever)
        }
}

/** animateLottieCompositionAsState(composition), playing in a loop. */
fun rememberAnimationState(composition: LottieComposition?, composer: Composer, changed: Int): LottieAnimationState? =
    runLottieComposable(composer) {
        animateLottieCompositionAsState(composition, iterations = LottieConstants.IterateForever)
    }
