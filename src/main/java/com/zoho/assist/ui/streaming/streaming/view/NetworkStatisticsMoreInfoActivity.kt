/*
 * Shows one fixed help page about network statistics in a WebView, titled from a string resource.
 * onCreate sets the title and the up arrow, links the WebView to the progress bar through
 * ProgressWebChromeClient, then starts the load. The up arrow finishes the activity.
 */
package com.zoho.assist.ui.streaming.streaming.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebViewClient
import android.widget.ProgressBar
import com.zoho.assist.R
import com.zoho.assist.ui.streaming.databinding.ActivityNetworkStatisticsMoreInfoWebviewBinding
import unnamed.BaseActivity
import unnamed.BindingUtils
import unnamed.ProgressWebChromeClient

class NetworkStatisticsMoreInfoActivity : BaseActivity() {

    lateinit var binding: ActivityNetworkStatisticsMoreInfoWebviewBinding
    private var title: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BindingUtils.setContentView(this, R.layout.activity_network_statistics_more_info_webview) as ActivityNetworkStatisticsMoreInfoWebviewBinding
        val progressBar: ProgressBar = findViewById(R.id.progress_bar)
        title = getString(R.string.remote_support_session_network_statistics)
        supportActionBar?.run {
            // The qualified this is needed because inside run the plain name title is the
            // ActionBar's property, not this field.
            title = this@NetworkStatisticsMoreInfoActivity.title
            setDisplayHomeAsUpEnabled(true)
        }
        // Setting a plain WebViewClient makes links load inside this WebView instead of being
        // handed to another app.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.webChromeClient = ProgressWebChromeClient(this, progressBar, 1)
        binding.webView.loadUrl("https://www.vendor.example/kb/why-is-network-statistics-important.html")
    }

    /**
     * The up arrow finishes the activity; the call still falls through to the superclass for its
     * return value.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /** The Intent that opens this help page. */
        fun openWebIntent(context: Context): Intent = Intent(context, NetworkStatisticsMoreInfoActivity::class.java)
    }
}
