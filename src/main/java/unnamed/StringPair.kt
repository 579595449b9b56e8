package unnamed

/*
 * Lost name under which the shrunk Kotlin code refers to kotlin.Pair; Java callers use kotlin.Pair.
 */
typealias StringPair<A, B> = Pair<A, B>
