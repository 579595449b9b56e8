package unnamed

import com.zoho.assistlens.shared.kbbot.Screenshot
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Capture path for the screen analyser.
 *
 * Consent is requested only when the bot's screen confirmation mode is `1` and the capture has
 * not been approved yet. In that case the pending-consent flags are raised, the consent request
 * is emitted through the session, and the customer's answer is awaited for up to 60 s. If no
 * answer arrives in time, the pending-consent flags are cleared again.
 *
 * @param bot The [AgentBot] holding the screen-consent state and the renderer.
 * @param logger Logger sink for capture diagnostics.
 * @param session The owning [BotSession], used for the consent request and the self client id.
 * @return [Screenshot] on success, `null` on a missing client id, denial, consent timeout,
 *   a missing renderer, a failed bitmap capture or an encode failure.
 */
internal suspend fun ScreenAnalyserCapture(
  bot: AgentBot, logger: Logger, session: BotSession,
): Screenshot? {
  val host = bot
  // Any confirmation mode other than 1, or an earlier approval, skips consent entirely.
  val needConsent = bot.screenConfirmationNeeded.current() == 1 &&
    !host.screenCaptureApproved.value
  logger.debug(
    "AnswerBot",
    "screen analyser capture: needsConsent=$needConsent " +
      "confirmationNeeded=${bot.screenConfirmationNeeded.current()} " +
      "alreadyApproved=${host.screenCaptureApproved.value} " +
      "rendererPresent=${bot.currentRenderer() != null}",
  )

  val granted = if (needConsent) {
    // This returns before any consent flag is raised, so there is nothing to reset.
    val targetClientId = session.identity.selfClientId as String?
      ?: run {
        logger.warn(
          "AnswerBot",
          "screen analyser: no selfClientId, cannot request consent",
          null,
        )
        return null
      }
    host.screenConsentPending.value = true
    host.screenConsentDialogVisible.value = true
    session.requestScreenConsent(targetClientId)
    // null means the customer did not answer before the timeout
    withTimeoutOrNull(60_000L) { awaitScreenConsent(bot) }
      ?.also { if (!it) logger.info(
        "AnswerBot",
        "screen analyser: customer declined the capture",
      ) }
      ?: run {
        // Only a timeout resets these flags here; an answer, granted or declined, leaves them as
        // they were set above.
        host.screenConsentPending.value = false
        host.screenConsentDialogVisible.value = false
        logger.warn(
          "AnswerBot",
          "screen analyser: consent not answered within 60s",
          null,
        )
        null
      }
  } else true
  // null (timeout) and false (declined) both end the capture; true means consent was granted or
  // was not needed.
  if (granted != true) return null

  val renderer = bot.currentRenderer()
    ?: run {
      logger.warn(
        "AnswerBot",
        "screen analyser: no renderer, nothing to capture",
        null,
      )
      return null
    }
  val bitmap = withContext(Dispatchers.Main) { captureRendererBitmap(renderer) }
    ?: run {
      logger.warn(
        "AnswerBot",
        "screen analyser: captureRendererBitmap returned null",
        null,
      )
      return null
    }
  // The bitmap is recycled right after encoding, whether or not encoding succeeded, so it is not
  // kept when this returns null. Encoding runs on Default so the main thread is not held by it.
  val capturedSize = "${bitmap.width}x${bitmap.height}"
  val encoded = withContext(Dispatchers.Default) { encodeScreenshot(bitmap) }
    .also { bitmap.recycle() }
    ?: run {
      logger.warn(
        "AnswerBot",
        "screen analyser: could not encode under the 2 MB cap",
        null,
      )
      return null
    }
  logger.debug(
    "AnswerBot",
    "screen analyser: captured $capturedSize -> " +
      "${encoded.bytes.size / 1024} KB jpeg",
  )
  return encoded
}
