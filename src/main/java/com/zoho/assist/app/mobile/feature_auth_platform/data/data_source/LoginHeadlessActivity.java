/*
 * Receives an OAuth redirect delivered as a VIEW intent on the app's own custom URI scheme and
 * passes it to the OAuth SDK's handleRedirection. Any other launch closes the activity at once
 * without showing anything.
 */
package com.zoho.assist.app.mobile.feature_auth_platform.data.data_source;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK;

import unnamed.BoxingUtils;
import unnamed.StringUtils;

public final class LoginHeadlessActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Handle OAuth redirect URI
        final Intent intent = getIntent();
        if (intent != null) {
            final Uri data = intent.getData();
            if (data != null &&
                    BoxingUtils.areEqualNullable(intent.getAction(), Intent.ACTION_VIEW) &&
                    BoxingUtils.areEqualNullable(data.getScheme(), "zohoassist")) {
                final String host = data.getHost();
                boolean isHostEmpty = host == null || StringUtils.isBlank(host);

                // A URI counts as a redirect only when its host is null or blank and it carries at
                // least one of the code, error or state query parameters. This path returns
                // without calling finish; every other path ends in finish below.
                if (isHostEmpty && (data.getQueryParameter("code") != null || data.getQueryParameter("error") != null || data.getQueryParameter("state") != null)) {
                    // Let the SDK handle the redirection
                    IAMOAuth2SDK.Companion.getInstance(this).handleRedirection(this);
                    return;
                }
            }
        }

        // Nothing to handle, exit immediately
        finish();
    }
}
