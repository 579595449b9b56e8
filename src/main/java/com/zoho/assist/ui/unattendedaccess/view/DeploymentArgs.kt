package com.zoho.assist.ui.unattendedaccess.view

import android.content.Context
import android.content.Intent
import androidx.annotation.Keep
import com.zoho.base.BaseActivityArgs

/**
 * Nullable var holding an argument key, so readers must handle null.
 */
internal var DEPLOYMENT_LINK: String? = "deploymentLink"

/**
 * Opens DeploymentActivity with the link to show, or with NO_PERMISSION_FOR_DEPLOYMENT when the
 * user may not deploy.
 */
@Keep
data class DeploymentArgs(
    val deploymentLink: String
) : BaseActivityArgs {
    override fun intent(activity: Context): Intent {
        return Intent(activity, DeploymentActivity::class.java).putExtra(DEPLOYMENT_LINK, deploymentLink)
    }

    companion object {
        const val NO_PERMISSION_FOR_DEPLOYMENT = "NO_PERMISSION_FOR_DEPLOYMENT"
    }
}
