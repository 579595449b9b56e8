/*
 * Factory behind AppticsWidget's consoleLogsSwitch delegate: invoke finds share_logs_switch in the
 * view returned by getWidgetView and casts it to SwitchCompat, the control the widget syncs with
 * the stored remote logger state.
 */
package com.zoho.apptics.ui;

import androidx.appcompat.widget.SwitchCompat;

import com.zoho.apptics.core.R;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class AppticsWidget$consoleLogsSwitch$2 extends Lambda implements Function0 {
    final AppticsWidget widget;

    public AppticsWidget$consoleLogsSwitch$2(AppticsWidget appticsWidget) {
        super(0);
        this.widget = appticsWidget;
    }

    @Override
    public final SwitchCompat invoke() {
        return (SwitchCompat) this.widget.getWidgetView().findViewById(R.id.share_logs_switch);
    }
}
