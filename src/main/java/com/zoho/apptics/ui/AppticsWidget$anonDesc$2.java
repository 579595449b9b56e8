/*
 * Factory behind AppticsWidget's anonDesc delegate: invoke fetches the share_email_desc child
 * through getWidgetView and casts it to TextView, so a child of another type throws
 * ClassCastException.
 */
package com.zoho.apptics.ui;

import android.widget.TextView;

import com.zoho.apptics.core.R;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class AppticsWidget$anonDesc$2 extends Lambda implements Function0 {
    final AppticsWidget widget;

    public AppticsWidget$anonDesc$2(AppticsWidget appticsWidget) {
        super(0);
        this.widget = appticsWidget;
    }

    @Override
    public final TextView invoke() {
        return (TextView) this.widget.getWidgetView().findViewById(R.id.share_email_desc);
    }
}
