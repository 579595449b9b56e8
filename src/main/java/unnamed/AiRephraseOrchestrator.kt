package unnamed

/** Runs the AI rephrase requests over the app's REST client (KoinModules single). */
class AiRephraseOrchestrator(@JvmField val settings: NetworkService)
