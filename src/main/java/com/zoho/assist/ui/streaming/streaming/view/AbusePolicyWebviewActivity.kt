/*
 * Shows a policy page in a WebView, chosen by the "url_type_param" extra that openWebIntent puts
 * on the Intent. onCreate reads that extra to pick both the action bar title and the page to load,
 * and hooks the WebView to a progress bar. It then preselects the region spinner from the device's
 * country before attaching the spinner's listener. The up arrow closes the activity.
 */
package com.zoho.assist.ui.streaming.streaming.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebViewClient
import android.widget.ProgressBar
import com.zoho.assist.R
import java.util.Locale
import com.zoho.assist.ui.streaming.databinding.ActivityAbusepolicyWebviewBinding
import unnamed.AppConfig
import unnamed.BaseActivity
import unnamed.BindingUtils
import unnamed.LocaleHelper
import unnamed.ProgressWebChromeClient
import unnamed.SpinnerItemSelectedListener

class AbusePolicyWebviewActivity : BaseActivity() {

    lateinit var binding:ActivityAbusepolicyWebviewBinding
    /**
     * Stays empty unless the extra is "ABUSE_POLICY", so any other type gets a blank action bar
     * title.
     */
    private var title: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=BindingUtils.setContentView(this,R.layout.activity_abusepolicy_webview) as ActivityAbusepolicyWebviewBinding
        val progressBar:ProgressBar = findViewById(R.id.privacy_policy_progress)
        var urlType: String? = null
        if (intent!=null){
            urlType=intent.getStringExtra("url_type_param")
            // equals here is Kotlin's extension on a nullable receiver, so a missing extra (null)
            // compares false instead of throwing.
            if(urlType.equals("ABUSE_POLICY")){
                title = getString(R.string.remote_support_session_abuse_policy_title)
            }

            supportActionBar?.run {
                // Inside run the bare name title means the ActionBar's own property, so the
                // activity field has to be read through the qualified this.
                title = this@AbusePolicyWebviewActivity.title
                setDisplayHomeAsUpEnabled(true)
            }
        }
        binding.webView.webViewClient = WebViewClient()
        binding.webView.webChromeClient = ProgressWebChromeClient(this,progressBar, INITIAL_INDEX)
        // Only "ABUSE_POLICY" loads a page; any other value, or no extra at all, leaves the
        // WebView empty.
        if(urlType.equals("ABUSE_POLICY")){
            binding.webView.loadUrl("https://www.vendor.example/abuse-policy/")
        }
        val currentCountry: String
        // From API 24 the configuration holds a locale list, so the first entry's country is used;
        // older versions expose a single locale.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            currentCountry = LocaleHelper.getFirstLocale(AppConfig.getAppContext().resources.configuration.locales).country
        } else {
            //noinspection deprecation
            currentCountry = AppConfig.getAppContext().resources.configuration.locale.country
        }
        // A device whose country matches China's, for example from a zh-CN locale, starts with the
        // spinner at position 1; every other country keeps the layout's default selection.
        if(currentCountry==Locale.CHINA.country){
            binding.policySelector.setSelection(1)
        }
        // The listener is attached only after the preselection above has been made.
        binding.policySelector.onItemSelectedListener=SpinnerItemSelectedListener(this,INITIAL_INDEX)
    }

    companion object {
        private const val INITIAL_INDEX = 0

        /** The Intent that opens the policy page of urlType ("ABUSE_POLICY"). */
        fun openWebIntent(context: Context, urlType: String): Intent =
            Intent(context, AbusePolicyWebviewActivity::class.java).putExtra("url_type_param", urlType)
    }

    /**
     * Finishes on the up arrow but still passes every item to the superclass, whose result is
     * returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }
}

/** The binding's WebView and region spinner under the names this activity reads them by. */
private val ActivityAbusepolicyWebviewBinding.webView get() = privacyPolicyWv
private val ActivityAbusepolicyWebviewBinding.policySelector get() = privacySpinner
