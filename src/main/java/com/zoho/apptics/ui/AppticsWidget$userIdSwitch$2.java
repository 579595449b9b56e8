/*
 * Factory behind AppticsWidget's userIdSwitch delegate: invoke finds share_email_switch in the
 * view returned by getWidgetView and casts it to CheckBox, whose checked state selects the PII
 * variants in saveState.
 */
package com.zoho.apptics.ui;

import android.widget.CheckBox;

import com.zoho.apptics.core.R;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class AppticsWidget$userIdSwitch$2 extends Lambda implements Function0 {
    final AppticsWidget widget;

    public AppticsWidget$userIdSwitch$2(AppticsWidget appticsWidget) {
        super(0);
        this.widget = appticsWidget;
    }

    @Override
    public final CheckBox invoke() {
        return (CheckBox) this.widget.getWidgetView().findViewById(R.id.share_email_switch);
    }
}
