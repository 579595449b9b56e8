/*
 * Shows a web page inside the app. openWebIntent starts this activity with a page title and URL as
 * intent extras, and onCreate reads them back, puts the title on the action bar, configures the
 * WebView and loads the URL. Phones stay in portrait while tablets follow the user's orientation,
 * and nothing is loaded when no URL arrives.
 */
package com.zoho.assist.ui.settings.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.zoho.assist.R;
import com.zoho.assist.databinding.ActivityWebviewBinding;
import com.zoho.assist.ui.settings.viewmodel.SettingsViewModel;

import java.util.WeakHashMap;

import unnamed.AppConfig;
import com.zoho.base.BaseLifeCycleActivity;
import unnamed.ProgressWebChromeClient;
import androidx.appcompat.app.ActionBar;
import androidx.core.view.ViewCompat;
import unnamed.ViewInsetsListener;

public final class WebviewActivity extends BaseLifeCycleActivity {
    public static final int initialIndex = 0;

    @Override
    public final int getBindingVariable() {
        return 65;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    public final Class<SettingsViewModel> getViewModelClass() {
        return SettingsViewModel.class;
    }

    /** Opens url in this screen, with title in the action bar. */
    public static void openWebIntent(Context context, String title, String url) {
        Intent intent = new Intent(context, WebviewActivity.class);
        // The extra keys "webtitle" and "weburl" must match the ones onCreate reads; a mismatch
        // leaves no title and no page loaded.
        intent.putExtra("webtitle", title);
        intent.putExtra("weburl", url);
        context.startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        String str;
        super.onCreate(savedInstanceState);
        boolean z = getResources().getBoolean(R.bool.isTablet) || AppConfig.isTablet;
        setRequestedOrientation(z ? 2 : 1);
        ProgressBar progressBar = ((ActivityWebviewBinding) getBinding()).progressBar;
        WebView webView = ((ActivityWebviewBinding) getBinding()).webView;
        // With no intent or no weburl extra, str stays null and the load at the end is skipped,
        // leaving an empty WebView.
        if (getIntent() != null) {
            str = getIntent().getStringExtra("weburl");
            if (getSupportActionBar() != null) {
                ActionBar supportActionBar = getSupportActionBar();
                if (supportActionBar != null) {
                    supportActionBar.setTitle(getIntent().getStringExtra("webtitle"));
                }
            }
        } else {
            str = null;
        }
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing URLs
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new ProgressWebChromeClient(this, webView, progressBar));
        View root = ((ActivityWebviewBinding) getBinding()).getRoot();
        ViewInsetsListener insetsListener = new ViewInsetsListener(12);
        ViewCompat.setOnApplyWindowInsetsListener(root, insetsListener);
        // Loading comes last so the first request already goes through the clients set above.
        if (str != null) {
            webView.loadUrl(str);
        }
    }
}
