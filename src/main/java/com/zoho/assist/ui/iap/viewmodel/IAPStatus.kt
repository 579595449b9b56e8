/*
 * Sealed set of UI states and one-off commands for the purchase screen, so a when over IAPStatus
 * can cover every case; each subclass carries only the data its action needs.
 */
package com.zoho.assist.ui.iap.viewmodel

sealed class IAPStatus<out T : Any?> {
    class ProgressDialogState<T>(val isVisible: Boolean) : IAPStatus<T>()
    /**
     * message defaults to null, so a loader can be shown or hidden without text.
     */
    class LoaderState<T>(val message: String? = null, val isVisible: Boolean) : IAPStatus<T>()
    class PopulateIapUI<T> : IAPStatus<T>()
    class ShowPurchasedSubscription<T> : IAPStatus<T>()
    class SetResult<T> : IAPStatus<T>()
    class FinishActivity<T> : IAPStatus<T>()
    class ShowSnackBarMessage<T>(
            val message: Int,
            val actionText: String
    ) : IAPStatus<T>()

    class ShowToastMessage<T>(
            val message: String
    ) : IAPStatus<T>()
}
