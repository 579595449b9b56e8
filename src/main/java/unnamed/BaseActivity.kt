package unnamed

import androidx.appcompat.app.AppCompatActivity

/**
 * The legacy app's plain base activity (its name was lost): an AppCompatActivity the app's
 * activities extend.
 */
open class BaseActivity : AppCompatActivity()
