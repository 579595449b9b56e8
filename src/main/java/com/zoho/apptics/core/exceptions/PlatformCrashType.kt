package com.zoho.apptics.core.exceptions

/**
 * The platform an exception was raised on: the app itself, or a React Native or Flutter layer
 * that reports its errors through the crash tracker.
 */
enum class PlatformCrashType {
    NATIVE_CRASH,
    JS_CRASH,
    FLUTTER_CRASH
}
