package unnamed

/**
 * The screen that follows the legacy email verification (EmailVerificationActivity names it as its
 * next screen); nothing starts it and it adds nothing to the base activity.
 */
class EmailVerifiedActivity : BaseActivity()
