/*
 * Wraps a plain function as a LiveData Observer, so two wrappers around one function are equal and
 * share a hash.
 */
package com.zoho.assist.ui.unattendedaccess.view

import androidx.lifecycle.Observer

internal class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) = function(value)

    // Observers wrapping the same function are considered equal
    override fun equals(other: Any?): Boolean =
        other is FunctionObserver && function == other.function

    /**
     * The hash follows equals, so equal wrappers land together in hashed collections.
     */
    override fun hashCode(): Int = function.hashCode()
}
