package unnamed

/** Sends a one-off effect to a view model's screen, whichever of the view-model bases it has. */
object ViewModelEffects {
    suspend fun send(viewModel: Any?, effect: Any?) {
        when (viewModel) {
            is BaseViewModel<*, *> -> viewModel.sendEffect(effect!!)
            is StateViewModel2<*> -> viewModel.sendEffect(effect!!)
            is StateViewModel<*, *, *> -> @Suppress("UNCHECKED_CAST") (viewModel as StateViewModel<Any?, Any?, Any?>)._effect.send(effect)
            else -> throw ClassCastException("${viewModel?.javaClass?.name} is not a view model with effects")
        }
    }
}
