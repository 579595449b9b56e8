/*
 * Takes an upload's success flag and switches to the main dispatcher in the activity's lifecycle
 * scope to update the UI. Both outcomes dismiss the dialog held in the shared reference and show a
 * snackbar. Only success finishes the activity.
 */
package com.zoho.apptics.feedback.ui

import android.app.Dialog
import androidx.lifecycle.coroutineScope
import com.zoho.apptics.feedback.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UploadResultHandler(
    private val activity: IZAFeedbackActivity,
    private val progressDialog: Ref.ObjectRef<Dialog>
) : (Boolean) -> Unit {

    override fun invoke(isSuccess: Boolean) {
        activity.lifecycle.coroutineScope.launch(Dispatchers.Main) {
            if (isSuccess) {
                progressDialog.element.dismiss()
                activity.showSnackBar(activity.getString(R.string.apptics_thank_you))
                activity.finish()
            } else {
                progressDialog.element.dismiss()
                activity.showSnackBar(activity.getString(R.string.apptics_something_went_wrong))
            }
        }
    }
}
