/*
 * Spinner listener for the feedback account list that stores the chosen position in the view
 * model. When account choosing is enabled, the last entry instead launches the system account
 * chooser for a result and leaves the stored position unchanged.
 */
package com.zoho.apptics.feedback.ui

import android.accounts.AccountManager
import android.view.View
import android.widget.AdapterView
import com.zoho.apptics.feedback.AppticsFeedback
import com.zoho.apptics.feedback.R

class AccountSelectionListener(private val activity: IZAFeedbackActivity) : AdapterView.OnItemSelectedListener {

    var checkIsAnonymous = false

    override fun onItemSelected(spinner: AdapterView<*>?, view: View?, pos: Int, row: Long) {

        // The first call only sets checkIsAnonymous, so the anonymous alert can appear only on
        // later selections of position 0, and only when the list holds the anonymous label.
        if (pos == 0 && checkIsAnonymous && AppticsFeedback.isAnonymousAlertEnabled &&
            (activity.viewModel.accountsList.contains(activity.getString(R.string.apptics_feedback_label_title_anonymous)))) {
            activity.showAnonymousAlert()
        }
        checkIsAnonymous = true

        // The last entry opens the system account chooser.
        if (pos == activity.viewModel.accountsList.size - 1 && AppticsFeedback.isChooseAccountEnabled) {
            val intent = AccountManager.newChooseAccountIntent(null, null, arrayOf("com.google"),
                null, null, null, null)
            activity.startActivityForResult(intent, 502)
        } else {
            activity.viewModel.currentSelectedAccountPosition = pos
        }
    }

    override fun onNothingSelected(spinner: AdapterView<*>?) {
    }
}
