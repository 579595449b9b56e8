/*
 * Shows the rate-us prompt as a dialog fragment with rate and later buttons, plus a feedback
 * button when the feedback module is present. Each button hands off to AppticsInAppRatings or
 * AppticsFeedback and dismisses the dialog. It then passes a BackStackAction, named
 * "appticsrateus" with -1, to the fragment manager's x extension. Cancelling the dialog reports
 * the same user-cancelled outcome as the later button.
 */
package com.zoho.apptics.rateus

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import com.zoho.apptics.feedback.AppticsFeedback

import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import unnamed.BackStackAction
import unnamed.x

class AppticsInAppRatingsDialog : DialogFragment() {

    /**
     * Button clicks dismiss the dialog rather than cancel it, so this runs only for back presses
     * or outside taps, and onUserCancelled is not reported twice after cancelLambda.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        val criteriaId = arguments?.getLong("criteriaid")
        AppticsInAppRatings.onUserCancelled()
    }



    @SuppressLint("ResourceType")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val criteriaId = arguments?.getLong("criteriaid")
        // Bundle.getInt gives 0 for a missing key, so theme is null only when the fragment has no
        // arguments at all.
        val theme = arguments?.getInt("theme")
        // MaterialAlertDialogBuilder may be missing at runtime, so NoClassDefFoundError falls back
        // to the base builder. A missing theme argument becomes 0.
        val dialogBuilder: AlertDialog.Builder = try {
            MaterialAlertDialogBuilder(requireActivity(), theme ?: 0)
        } catch (e: NoClassDefFoundError) {
            AlertDialog.Builder(requireActivity(), theme ?: 0)
        }
        val ratingsDialogBuilder = dialogBuilder.setTitle(getString(R.string.apptics_rate_us_title))
            .setMessage(getString(R.string.apptics_rate_us_desc))
            .setPositiveButton(getString(R.string.apptics_rate_us_do_rate), this::rateLambda)
            .setNegativeButton(getString(R.string.apptics_rate_us_later), this::cancelLambda)
        // Without the feedback module the dialog has only the rate and later buttons.
        if(AppticsInAppRatings.isAppticsFeedbackModuleAvailable()){
            ratingsDialogBuilder.setNeutralButton(getString(R.string.apptics_rate_us_feedback), this::feedbackLambda)
        }
        return ratingsDialogBuilder.create()
    }

    /**
     * The dialog and which parameters are unused, but they let the method reference match the
     * button listener signature.
     */
    private fun rateLambda(
        dialog: DialogInterface?,
        which: Int
    ) {
        AppticsInAppRatings.openStore(requireActivity())
        dismiss()
        val supportFragmentManager = requireActivity().supportFragmentManager
        supportFragmentManager.x(BackStackAction(supportFragmentManager, "appticsrateus", -1), false)
    }

    /**
     * Same outcome as onCancel, followed by the same dismiss and back-stack step as the other
     * buttons.
     */
    private fun cancelLambda(dialog: DialogInterface?, which: Int) {
        AppticsInAppRatings.onUserCancelled()
        dismiss()
        val supportFragmentManager = requireActivity().supportFragmentManager
        supportFragmentManager.x(BackStackAction(supportFragmentManager, "appticsrateus", -1), false)
    }

    private fun feedbackLambda(dialog: DialogInterface?, which: Int) {
        AppticsFeedback.openFeedback(requireActivity(),"2")
        dismiss()
        val supportFragmentManager = requireActivity().supportFragmentManager
        supportFragmentManager.x(BackStackAction(supportFragmentManager, "appticsrateus", -1), false)
    }

}
