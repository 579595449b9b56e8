/*
 * Backs one organization row: it derives the text color, a labelled name, access-based alpha and
 * visibility, and whether the row is the intended choice. Each value is recomputed on every read
 * from organisation and intendedOrganization, so a click that changes intendedOrganization appears
 * on the next read.
 */
package com.zoho.assist.ui.multiorg.viewmodel

import android.app.Application
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.zoho.assist.R
import com.zoho.assist.base.BaseViewModel
import com.zoho.assist.model.multiorg.MultiOrgModel

class MultiOrgListItemViewModel(
    var intendedOrganization: MultiOrgModel?,
    val organisation: MultiOrgModel,
    app: Application
) : BaseViewModel(app) {

    var clickListener: ((MultiOrgModel) -> Unit)? = null
    /**
     * Matches on zsoid only, so the row uses the primary color whenever its id equals the intended
     * organization's id.
     */
    @get:ColorInt val orgTextColor: Int get() = if (organisation.zsoid == intendedOrganization?.zsoid)
                ContextCompat.getColor(app, R.color.colorPrimary)
            else
                ContextCompat.getColor(app, R.color.black)

    // Organisation name (or zsoid when blank), with a faded "default" suffix for the default organisation
    val organisationName: Spannable get()
    {
        // A blank name falls back to zsoid. Non-default rows keep a trailing space, and default
        // rows append the default label after a space.
        val orgInfo = "${if (organisation.orgName.isNullOrBlank()) organisation.zsoid else organisation.orgName} ${if (organisation.zsoid == defaultOrganization?.zsoid) app.getString(R.string.app_setting_org_default) else ""}"

        val orgNameSpan = SpannableString(orgInfo)

        // The start index includes the separating space. If the label were "default", then "Acme
        // default" (length 12) gives start 12 - 7 - 1 = 4 and end 12, covering " default".
        val defaultOrgStartInt = orgInfo.length - app.getString(R.string.app_setting_org_default).length - 1
        val defaultOrgEndInt = orgInfo.length

        // The span is set only for the default row, because only then does orgInfo end with the
        // label that the indices assume.
        if (organisation.zsoid == defaultOrganization?.zsoid) {
            orgNameSpan.setSpan(
                ForegroundColorSpan(ColorUtils.setAlphaComponent(orgTextColor, 50)),
                defaultOrgStartInt,
                defaultOrgEndInt,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return orgNameSpan
    }

    /**
     * A null access flag counts as denied, like false: the row fades to half alpha, its radio
     * button is hidden and the denied note is shown.
     */
    val organisationVisibilityBasedOnActiveState: Float get() = if (organisation.userHasAccessPermission != true) 0.5f else 1.0f
    val organisationRadioButtonAvailabilityState: Int get() = if (organisation.userHasAccessPermission != true) View.GONE else View.VISIBLE
    val organisationPermissionDeniedInfoVisibilityState: Int get() = if (organisation.userHasAccessPermission != true) View.VISIBLE else View.GONE
    @get:JvmName("getIsIntendedOrganisation")
    val isIntendedOrganisation: Boolean get() =  intendedOrganization == organisation

    /**
     * Updates only this row's intendedOrganization before notifying the listener; other rows keep
     * their own value.
     */
    fun onItemClicked(view: View){
        val orgValue = this.organisation
        this.intendedOrganization = organisation

        this.clickListener?.invoke(orgValue)
    }
}
