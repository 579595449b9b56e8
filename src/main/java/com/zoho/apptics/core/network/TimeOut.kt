package com.zoho.apptics.core.network

/** Marks an [AppticsService] call that is to give up after [timeInMillis] milliseconds. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class TimeOut(val timeInMillis: Int)
