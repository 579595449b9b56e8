/*
 * Receives OAuth sign-in redirects and hands them to IAMOAuth2SDK for handling; any other launch
 * closes the activity without work.
 */
package com.zoho.assist.network.iam

import android.content.Intent
import android.os.Bundle
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import unnamed.BaseActivity

class LoginHeadlessActivity:BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only a VIEW intent carrying a "zohoassist" URI is an OAuth redirect.
        val isOAuthRedirect = intent
            ?.data
            ?.let { data -> intent.action == Intent.ACTION_VIEW && data.scheme == "zohoassist" }
            ?: false

        // The return after finish() keeps the rest of onCreate, including the SDK call, from
        // running.
        if (!isOAuthRedirect) {
            finish()
            return
        }
        IAMOAuth2SDK.getInstance(this).handleRedirection(this)

    }
}
