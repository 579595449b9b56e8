/*
 * Factory behind AppticsWidget's widgetView delegate: it inflates the apptics_widget layout into
 * the widget, using the hosting Activity when getActivity finds one and otherwise the widget's own
 * context. Because a root is passed, the widget itself is returned.
 */
package com.zoho.apptics.ui;

import android.content.Context;
import android.view.View;

import com.zoho.apptics.core.R;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class AppticsWidget$widgetView$2 extends Lambda implements Function0 {
    final AppticsWidget widget;

    public AppticsWidget$widgetView$2(AppticsWidget appticsWidget) {
        super(0);
        this.widget = appticsWidget;
    }

    @Override
    public final View invoke() {
        Context context = this.widget.getActivity();
        if (context == null) {
            context = this.widget.getContext();
        }
        return View.inflate(context, R.layout.apptics_widget, this.widget);
    }
}
