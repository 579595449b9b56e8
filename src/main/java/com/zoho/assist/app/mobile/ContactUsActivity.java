package com.zoho.assist.app.mobile;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.ComposableLambda2;
import unnamed.ComposeHost2;
import unnamed.ContactUsComposable;

public final class ContactUsActivity extends AppCompatActivity {
    public static final int $stable = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The base onCreate must run before content is set, so activity state is restored first.
        super.onCreate(savedInstanceState);
        ContactUsComposable content = new ContactUsComposable(this, (byte) 0);
        ComposeHost2.setContent(this, new ComposableLambda2(true, -1971553861, content));
    }
}
