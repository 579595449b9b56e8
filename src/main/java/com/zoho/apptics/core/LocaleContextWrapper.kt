/*
 * Wraps a Context so that its resources use the locale set on AppticsModule. When that locale is
 * null, wrap returns the given context wrapped without changes.
 */
package com.zoho.apptics.core

import android.content.Context
import android.content.ContextWrapper
import android.os.LocaleList

class LocaleContextWrapper(base: Context) : ContextWrapper(base) {
  companion object {
    fun wrap(context: Context): ContextWrapper {
      val locale = AppticsModule.locale
      var newContext = context
      locale?.let {
        val resources = context.resources
        val configuration = resources.configuration
        val localeList = LocaleList(locale)
        // This also changes the process-wide default LocaleList, not only the returned context.
        LocaleList.setDefault(localeList)
        configuration.setLocales(localeList)
        newContext = context.createConfigurationContext(configuration)
      }

      return LocaleContextWrapper(newContext)
    }
  }
}
