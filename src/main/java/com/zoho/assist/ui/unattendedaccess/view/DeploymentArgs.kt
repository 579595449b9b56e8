package com.zoho.assist.ui.unattendedaccess.view

/**
 * Nullable var holding an argument key, so readers must handle null.
 */
internal var DEPLOYMENT_LINK: String? = "deploymentLink"
