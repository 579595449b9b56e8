package unnamed

/**
 * `ActionLauncher(viewModel, effect).run()`: sends [effect] to the view model's screen (the
 * two-argument form the settings view model launches; the other ActionLauncher shapes are
 * another class).
 */
fun ActionLauncher(viewModel: StateViewModel2<*>, effect: Any): EffectLaunch = EffectLaunch(viewModel, effect)

class EffectLaunch(val viewModel: StateViewModel2<*>, val effect: Any) {
    suspend fun run() = viewModel.send(effect)
}
