/*
 * Factory behind AppticsWidget's logsUIGroup delegate: invoke finds logs_group via getWidgetView
 * and casts it to a ConstraintLayout Group, so one visibility call shows or hides the logs row.
 */
package com.zoho.apptics.ui;

import androidx.constraintlayout.widget.Group;

import com.zoho.apptics.core.R;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class AppticsWidget$logsUIGroup$2 extends Lambda implements Function0 {
    final AppticsWidget widget;

    public AppticsWidget$logsUIGroup$2(AppticsWidget appticsWidget) {
        super(0);
        this.widget = appticsWidget;
    }

    @Override
    public final Group invoke() {
        return (Group) this.widget.getWidgetView().findViewById(R.id.logs_group);
    }
}
