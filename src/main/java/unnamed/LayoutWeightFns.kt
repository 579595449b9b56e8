package unnamed

import androidx.compose.ui.Modifier

/** The Row/Column weight modifier (LayoutWeightElement(weight, fill)) under the shrunk code's names. */
@Suppress("FunctionName")
fun WeightElement(weight: Float, fill: Boolean): Modifier = LayoutWeights.weight(weight, fill)

@Suppress("FunctionName")
fun WeightModifier(weight: Float, fill: Boolean): Modifier = LayoutWeights.weight(weight, fill)
