/*
 * Cancels the owner's job if there is one, then always sets the active flag false.
 */
package unnamed

class CancelJobAction2(
    val jobOwner: JobOwner,
    val activeState: MutableStateFlowHolder
) : () -> Unit {
    override operator fun invoke() {
        val job = jobOwner.job

        if (job != null) {
            job.cancel()
        }
        activeState.value = false
    }
}
