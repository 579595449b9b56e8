package unnamed

/**
 * The runnables the remote-audio code schedules, picked by kind: 21 is the CN=4 client's
 * scheduled retry (a fresh connect), 22 runs the player thread's task. The kinds that no caller
 * builds are kept out of the build in TaskRunnableUnusedKinds.
 */
class TaskRunnable(val kind: Byte, var target: Any?) : Runnable {

    override fun run() {
        when (kind.toInt()) {
            21 -> (target as RemoteAudioCn4Client).connect("retry")
            22 -> (target as Runnable).run()
            else -> throw IllegalStateException("No task of kind $kind")
        }
    }
}
