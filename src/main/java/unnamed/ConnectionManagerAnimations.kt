/*
 * Suspend steps that drive a ConnectionManager's fade and delay animations, with the manager
 * supplied as a context parameter.
 */
package unnamed

context(m: ConnectionManager)
private suspend fun fadeIn() {
    m.fadeAnimation.animate(1f)
}

context(m: ConnectionManager)
private suspend fun hideAfterDelay() {
    m.delayAnimation.animate(DelayValue(0L))
    m.tryGreeting(0L)
    // Cleared only after the delay animation call and the greeting attempt have both returned.
    m.visibilityFlow.value = false
}

context(m: ConnectionManager)
private suspend fun settleDelay() {
    m.delayAnimation.settle()
}

context(m: ConnectionManager)
private suspend fun settleFadeFinal() {
    m.fadeAnimation.settle()
}

context(m: ConnectionManager)
private suspend fun settleFade() {
    m.fadeAnimation.settle()
}
