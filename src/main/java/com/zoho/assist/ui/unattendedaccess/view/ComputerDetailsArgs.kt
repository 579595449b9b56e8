/*
 * Packs one ComputerDto into an Intent that starts ComputerDetailsActivity.
 */
package com.zoho.assist.ui.unattendedaccess.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.Keep
import com.zoho.assist.network.device_details.ComputerDto
import com.zoho.base.BaseActivityArgs

@Keep
data class ComputerDetailsArgs(
    val computer: ComputerDto
) : BaseActivityArgs {
    /**
     * The DTO goes into a Bundle as a Parcelable under the key "computer", so ComputerDto must
     * implement Parcelable and the reader must use the same key.
     */
    override fun intent(activity: Context): Intent {
        val intent = Intent(activity, ComputerDetailsActivity::class.java)
        val bundle = Bundle()
        bundle.putParcelable("computer", computer)
        intent.putExtras(bundle)
        return intent
    }

    companion object
}
