/*
 * Screen showing a deployment link. onCreate copies the link from the "deploymentLink" extra into
 * a static field before the base activity is created. It then installs the binding's toolbar with
 * its title hidden, pushes the closeDeployment header below the status bar, locks the orientation
 * and attaches a click listener to that header. Until any onCreate runs, the field holds
 * DeploymentArgs.NO_PERMISSION_FOR_DEPLOYMENT from the static block.
 */
package com.zoho.assist.ui.unattendedaccess.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.zoho.assist.R;

import com.zoho.assist.databinding.ActivityDeploymentBinding;
import unnamed.AppConfig;
import com.zoho.base.BaseLifeCycleActivity;
import com.zoho.assist.ui.unattendedaccess.viewmodel.DeploymentViewModel;
import unnamed.IndexedClickListener;
import androidx.appcompat.app.ActionBar;

public final class DeploymentActivity extends BaseLifeCycleActivity {
    /**
     * Static, so every reader sees the link of the most recently created instance; each onCreate
     * overwrites it.
     */
    public static String deploymentLink;

    @Override
    public final int getBindingVariable() {
        return 17;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_deployment;
    }

    @Override
    public final Class getViewModelClass() {
        return DeploymentViewModel.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        DeploymentArgs.Companion.getClass();
        Intent intent = this.getIntent();
        String extraLink = intent.getStringExtra("deploymentLink");
        String link = extraLink;
        // A missing extra is replaced by a fixed message rather than left null.
        if (extraLink == null) {
            link = "Deployment Link not Available";
        }

        // Set before super.onCreate, so anything the base setup reads already sees this launch's
        // link.
        deploymentLink = new DeploymentArgs(link).getDeploymentLink();
        super.onCreate(savedInstanceState);
        this.setSupportActionBar(((ActivityDeploymentBinding) this.getBinding()).toolbar);
        ViewGroup.LayoutParams layoutParams = ((ActivityDeploymentBinding) this.getBinding()).closeDeployment.getLayoutParams();
        // Unchecked cast: it throws ClassCastException unless closeDeployment's parent gives it
        // margin params.
        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
        // Push the header below the status bar.
        int statusBarHeightId = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight;
        // getIdentifier returns 0 when the platform dimen is missing, and then no offset is added.
        if (statusBarHeightId > 0) {
            statusBarHeight = this.getResources().getDimensionPixelSize(statusBarHeightId);
        } else {
            statusBarHeight = 0;
        }

        View header;
        header = ((ActivityDeploymentBinding) this.getBinding()).closeDeployment;
        ViewGroup.LayoutParams headerParams = header.getLayoutParams();
        ViewGroup.MarginLayoutParams headerMarginParams;
        if (headerParams instanceof ViewGroup.MarginLayoutParams) {
            headerMarginParams = (ViewGroup.MarginLayoutParams) headerParams;
        } else {
            headerMarginParams = null;
        }

        int currentTopMargin;
        if (headerMarginParams != null) {
            currentTopMargin = headerMarginParams.topMargin;
        } else {
            currentTopMargin = 0;
        }

        // marginParams and headerMarginParams are the same object taken from closeDeployment, so
        // the status bar height is added to the layout's own margin: 63px plus 16px gives 79px.
        marginParams.topMargin = statusBarHeight + currentTopMargin;
        ((ActivityDeploymentBinding) this.getBinding()).closeDeployment.setLayoutParams(marginParams);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }

        byte orientation;
        // Same rule as the other screens: portrait (1) on phones, user orientation (2) on tablets
        // or when landscape is forced.
        if (!this.getResources().getBoolean(R.bool.isTablet) && !AppConfig.forceLandscape) {
            orientation = 1;
        } else {
            orientation = 2;
        }

        this.setRequestedOrientation(orientation);
        ((ActivityDeploymentBinding) this.getBinding()).closeDeployment.setOnClickListener(new IndexedClickListener(this, 8));
    }

    static {
        DeploymentArgs.Companion.getClass();
        deploymentLink = DeploymentArgs.NO_PERMISSION_FOR_DEPLOYMENT;
    }
}
