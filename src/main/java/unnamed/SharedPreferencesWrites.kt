package unnamed

import android.content.SharedPreferences

/** Stores one boolean (edit, putBoolean, apply). */
fun SharedPreferences.writeBoolean(key: String, value: Boolean) = HashUtils.putBoolean(this, key, value)
