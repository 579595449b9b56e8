/*
 * Activity whose onCreate wraps a SubscriptionContent bound to itself in a composable lambda
 * instance and passes it to ComposeHost2.setContent. The Companion field is a static instance
 * created when the class loads.
 */
package com.zoho.assist.app.mobile;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.ComposeHost2;
import unnamed.SubscriptionActivityCompanion;
import unnamed.SubscriptionContent;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class SubscriptionActivity extends AppCompatActivity {
    public static final SubscriptionActivityCompanion Companion = new SubscriptionActivityCompanion();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SubscriptionContent content = new SubscriptionContent(this, (byte) 0);
        ComposeHost2.setContent(this, ComposableLambdaKt.composableLambdaInstance(831271987, true, content));
    }
}
