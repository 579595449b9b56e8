/*
 * Screen showing one computer's details: onCreate locks the orientation, reads the ComputerDto
 * passed under the "computer" extra and records a page-view analytics event. The three overrides
 * hand BaseLifeCycleActivity its layout, view model class and binding variable.
 */
package com.zoho.assist.ui.unattendedaccess.view;

import android.content.Intent;
import android.os.Bundle;

import com.zoho.assist.R;
import com.zoho.assist.network.device_details.ComputerDto;

import java.util.HashMap;

import com.zoho.assist.ui.streaming.streaming.zanalytics.JAnalyticsEventDetails;
import unnamed.AppConfig;
import com.zoho.base.BaseLifeCycleActivity;
import com.zoho.assist.ui.unattendedaccess.viewmodel.ComputerDetailsViewModel;
import unnamed.EventParams;

public final class ComputerDetailsActivity extends BaseLifeCycleActivity {

    /**
     * Null when the intent carries no extras or no "computer" entry.
     */
    public ComputerDto computerDto;

    @Override
    public final int getBindingVariable() {
        return 9;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_details;
    }

    @Override
    public final Class getViewModelClass() {
        return ComputerDetailsViewModel.class;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        this.finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int orientation;
        // Phones get 1, portrait, unless AppConfig.forceLandscape is set; tablets and
        // forced-landscape runs get 2, the user's preferred orientation.
        if (!this.getResources().getBoolean(R.bool.isTablet) && !AppConfig.forceLandscape) {
            orientation = 1;
        } else {
            orientation = 2;
        }

        this.setRequestedOrientation(orientation);
        ComputerDetailsArgs.Companion.getClass();
        Intent intent = this.getIntent();
        Bundle extras = intent.getExtras();

        this.computerDto = extras != null ? (ComputerDto) extras.getParcelable("computer") : null;
        HashMap map = new HashMap<>();
        EventParams.put("TimeStamp", "OS", "Android", map);
        JAnalyticsEventDetails.INSTANCE.sendEvent_2_0("URS_PAGE_DEVICE_DETAIL-FeatureCount", map);
        ComputerDto computer = this.computerDto;
        if (computer != null) {
            computer.getFavourite();
        }
    }
}
