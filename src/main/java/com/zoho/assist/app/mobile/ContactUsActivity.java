/*
 * Activity whose onCreate builds a ContactUsComposable bound to itself and passes it, wrapped in a
 * composable lambda instance, to ComposeHost2.setContent. It keeps no state apart from two
 * constant int fields.
 */
package com.zoho.assist.app.mobile;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.ComposeHost2;
import unnamed.ContactUsComposable;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ContactUsActivity extends AppCompatActivity {
    public static final int $stable = 0;
    /** $stable under the name the content lambda reads it by. */
    public static final int DEFAULT_ID = $stable;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ContactUsComposable content = new ContactUsComposable(this, (byte) 0);
        ComposeHost2.setContent(this, ComposableLambdaKt.composableLambdaInstance(-1971553861, true, content));
    }
}
