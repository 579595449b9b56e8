package unnamed

/**
 * One row of the reboot overlay's progress list (see RebootOverlay and RebootStepRow in
 * SupportUiUtils.kt): its label, whether the step is done, and whether it is the one in progress.
 */
data class TaskStep(val label: String, val isDone: Boolean, val isInProgress: Boolean)
