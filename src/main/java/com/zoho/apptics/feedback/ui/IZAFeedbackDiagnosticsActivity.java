/*
 * Full-screen list of either system logs or diagnostic info, chosen by the boolean intent extra
 * "isLogs". onCreate applies the SDK theme and locale, turns on edge-to-edge drawing and pads the
 * root and toolbar by the system bar insets. It then has the view model copy the chosen list and
 * attaches LogsAdapter, which reads rows from that view model by position. Heading rows and plain
 * rows use separate layouts, picked by each row's header flag.
 */
package com.zoho.apptics.feedback.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.apptics.common.AppticsSettings;
import com.zoho.apptics.common.ThemeDarkModeListener;
import com.zoho.apptics.core.AppticsModule;
import com.zoho.apptics.core.LocaleContextWrapper;
import com.zoho.apptics.core.UtilsKt;
import com.zoho.apptics.feedback.R;
import com.zoho.apptics.feedback.data.LogData;

import java.util.Objects;
import java.util.WeakHashMap;

import unnamed.ClassReferences;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelProvider;
import unnamed.DeferredLazy;
import com.google.android.material.color.DynamicColors;
import androidx.activity.EdgeToEdge;
import kotlin.jvm.functions.Function0;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsControllerCompat;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import androidx.appcompat.app.ActionBar;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.core.view.WindowInsetsCompat;

public final class IZAFeedbackDiagnosticsActivity extends AppCompatActivity {

    private RecyclerView diagnosisActivityListView;
    private Toolbar toolbar;
    private ImageView toolbarBackAction;
    private TextView toolbarTitle;

    /**
     * Deferred so the view model store is not touched while the activity is being constructed,
     * before it is attached. The first getViewModel call, in onCreate, builds it.
     */
    private final Lazy viewModelLazy = new DeferredLazy(new ViewModelInitializer());

    // creates the view model through the activity's view model store on first access
    private final class ViewModelInitializer extends Lambda implements Function0 {
        public ViewModelInitializer() {
            super(0);
        }

        @Override
        public final IZADiagnosticsViewmodel invoke() {
            ViewModelStoreOwner owner = IZAFeedbackDiagnosticsActivity.this;
            ViewModelStore viewModelStore = owner.getViewModelStore();
            ViewModelProvider.Factory factory = IZAFeedbackDiagnosticsActivity.this.getDefaultViewModelProviderFactory();
            CreationExtras extras = IZAFeedbackDiagnosticsActivity.this.getDefaultViewModelCreationExtras();
            // Uses the activity's own store, default factory and extras, so the same view model
            // instance outlives configuration changes for as long as the store does.
            ViewModelProvider provider = new ViewModelProvider(viewModelStore, factory, extras);
            KClass modelClass = ClassReferences.of(IZADiagnosticsViewmodel.class);
            String qualifiedName = modelClass.getQualifiedName();
            if (qualifiedName != null) {
                // The key is the prefix followed by the class's qualified name. This is the key
                // ViewModelProvider.get(Class) builds by default, so a lookup by class elsewhere
                // finds this same instance.
                return (IZADiagnosticsViewmodel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName),
                        modelClass);
            }
            // A null qualified name means a local or anonymous class, which has no stable key.
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // This runs before onCreate, and every resource lookup of the activity then goes through
        // the wrapped context.
        super.attachBaseContext(LocaleContextWrapper.Companion.wrap(newBase));
    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // With no SDK locale, the configuration is passed on unchanged.
        if (AppticsModule.Companion.getLocale() != null) {
            overrideConfiguration.locale = AppticsModule.Companion.getLocale();
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    public final IZADiagnosticsViewmodel getViewModel(){
        return ((IZADiagnosticsViewmodel) viewModelLazy.getValue());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate and setContentView so that the inflated views
        // pick it up. Dynamic colors are tried only on top of an SDK theme.
        if(AppticsModule.Companion.getThemeRes() != 0){
            setTheme(AppticsModule.Companion.getThemeRes());
            if(AppticsModule.Companion.getDynamicTheming()) DynamicColors.applyToActivityIfAvailable(this);
        }else{
            // Without an SDK theme resource, the settings' status bar appearance is set to false
            // instead.
            AppticsSettings.INSTANCE.setStatusBarAppearance(false);
        }

        super.onCreate(savedInstanceState);

        // Content now draws behind the status and navigation bars, which is why the two inset
        // listeners below pad the root and the toolbar.
        EdgeToEdge.enable(this);

        setContentView(R.layout.activity_apptics_feedback_diagnostics);

        diagnosisActivityListView = (RecyclerView) findViewById(R.id.diagnosisActivityListView);
        // This view is used only as an inset target and as the status bar controller's view, so it
        // is kept local.
        View diagnosisFragmentLayout = (View) findViewById(R.id.diagnosisFragmentLayout);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbarBackAction = (ImageView) findViewById(R.id.toolbar_back_action);

        // Reports the current dark mode state to the listener once per onCreate, when one is
        // registered.
        ThemeDarkModeListener sdkThemeListener = AppticsSettings.INSTANCE.getThemeDarkModeListener();
        if(sdkThemeListener != null){
            boolean isDarkModeEnabled = UtilsKt.isDarkModeEnabled(IZAFeedbackDiagnosticsActivity.this);
            sdkThemeListener.onDarkModeChanged(isDarkModeEnabled);
        }

        Window window = getWindow();
        // the compat controller picks its implementation by platform version
        new WindowInsetsControllerCompat(window, diagnosisFragmentLayout)
                .setAppearanceLightStatusBars(AppticsModule.Companion.getStatusBarAppearance());
        // setNavigationBarContrastEnforced exists only from API 29. Turning it off stops the
        // system from adding a contrast scrim behind the navigation bar.
        if (android.os.Build.VERSION.SDK_INT >= 29) {
            getWindow().setNavigationBarContrastEnforced(false);
        }
        // The root gets navigation bar padding on the left, right and bottom, and the toolbar gets
        // status bar padding on top, so neither sits under a system bar.
        ViewCompat.setOnApplyWindowInsetsListener(diagnosisFragmentLayout, IZAFeedbackDiagnosticsActivity::applyNavigationBarInsets);
        ViewCompat.setOnApplyWindowInsetsListener(toolbar, IZAFeedbackDiagnosticsActivity::applyStatusBarInsets);
        // The toolbar's own back icon closes the screen through onBackClick, which finishes the
        // activity.
        toolbarBackAction.setOnClickListener(v -> onBackClick(this, v));


        Intent intent = getIntent();
        // A missing extra defaults to true, so the logs list is shown.
        boolean isLog = intent.getBooleanExtra("isLogs",true);

        if(isLog){
            toolbarTitle.setText(getString(R.string.apptics_feedback_navbar_title_systemlogs));
        }else{
            toolbarTitle.setText(getString(R.string.apptics_feedback_navbar_title_diagnosticinfo));
        }

        // getSupportActionBar returns the toolbar only after this call. The null check turns a
        // missing action bar into an immediate exception.
        setSupportActionBar(toolbar);

        ActionBar supportActionBar = getSupportActionBar();
        if(supportActionBar == null){
            throw new NullPointerException();
        }
        supportActionBar.setDisplayHomeAsUpEnabled(true);

        // The list is filled before the adapter is set, so the first getItemCount already sees the
        // rows. Recreating the activity reruns this and replaces the rows.
        getViewModel().processData(isLog);
        diagnosisActivityListView.setLayoutManager(new LinearLayoutManager(this));
        diagnosisActivityListView.setAdapter(new LogsAdapter());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow enabled by setDisplayHomeAsUpEnabled arrives here.
        if (item.getItemId() == android.R.id.home) {
            // super is still called afterwards and its result is returned, not true.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Static bridge used as the toolbar's inset listener. It forwards to onCreate$lambda$1.
     */
    public static WindowInsetsCompat applyStatusBarInsets(View view, WindowInsetsCompat insets) {
        return onCreate$lambda$1(view, insets);
    }

    /**
     * Forwards to onCreate$lambda$2, which finishes the given activity. The view argument is not
     * used.
     */
    public static void onBackClick(IZAFeedbackDiagnosticsActivity this$0, View it) {
        onCreate$lambda$2(this$0, it);
    }

    /**
     * Static bridge used as the root's inset listener. It forwards to onCreate$lambda$0.
     */
    public static WindowInsetsCompat applyNavigationBarInsets(View view, WindowInsetsCompat insets) {
        return onCreate$lambda$0(view, insets);
    }

    // pads the view by the navigation bar insets (type mask 2) on the left, right and bottom
    private static final WindowInsetsCompat onCreate$lambda$0(View view, WindowInsetsCompat insets) {
        Insets navigationBars = insets.getInsets(2);
        int bottom = navigationBars.bottom;
        int right = navigationBars.right;
        // Top padding keeps its current value. The insets are returned unconsumed, so child views
        // still receive them.
        view.setPadding(navigationBars.left, view.getPaddingTop(), right, bottom);
        return insets;
    }

    // pads the view by the status bar inset (type mask 1) on the top
    private static final WindowInsetsCompat onCreate$lambda$1(View view, WindowInsetsCompat insets) {
        Insets statusBars = insets.getInsets(1);
        int top = statusBars.top;
        // Only the top changes, and the other sides keep their current padding.
        view.setPadding(view.getPaddingLeft(), top, view.getPaddingRight(), view.getPaddingBottom());
        return insets;
    }

    private static final void onCreate$lambda$2(IZAFeedbackDiagnosticsActivity activity, View view) {
        activity.finish();
    }



    /**
     * Holder for plain rows. attachLog looks up the view with id log on every bind, so
     * log_list_item must contain such a view.
     */
    public final class LogsViewholder extends RecyclerView.ViewHolder {

        private final View view;
        public LogsViewholder(View view) {
            super(view);
            this.view = view;
        }

        public final void attachLog(String log) {
            TextView textView = (TextView) view.findViewById(R.id.log);
            textView.setText(log);
        }

        public final View getView() {
            return this.view;
        }
    }

    /**
     * Holder for heading rows. It works like LogsViewholder but is inflated from
     * log_list_heading_item, which also needs a view with id log.
     */
    public final class LogsHeadingViewholder extends RecyclerView.ViewHolder {

        private final View view;
        public LogsHeadingViewholder(View view) {
            super(view);
            this.view = view;
        }

        public final void attachLog(String log) {
            TextView textView = (TextView) view.findViewById(R.id.log);
            textView.setText(log);
        }

        public final View getView() {
            return this.view;
        }
    }

    /**
     * Every row is read straight from the view model's list by position, so the list and this
     * adapter's counts must stay in step.
     */
    public final class LogsAdapter extends RecyclerView.Adapter {

        public int getItemViewType(int position) {
            // Heading rows get view type 0 and all other rows get 1. onCreateViewHolder maps those
            // values back to layouts.
            return getViewModel().getLogsList$feedback_release().get(position).isHeader() ? 0 : 1;
        }

        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == 0) {
                // With attachToRoot false, the RecyclerView adds the row itself, while parent
                // still supplies the layout params.
                View view = (View) Objects.requireNonNull(LayoutInflater.from(IZAFeedbackDiagnosticsActivity.this).inflate(R.layout.log_list_heading_item, parent, false));
                return (RecyclerView.ViewHolder) (new LogsHeadingViewholder(view));
            } else {

                View view = (View) Objects.requireNonNull(LayoutInflater.from(IZAFeedbackDiagnosticsActivity.this).inflate(R.layout.log_list_item, parent, false));
                return (RecyclerView.ViewHolder) (new LogsViewholder(view));
            }
        }

        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The holder's class, not the view type, decides the cast. Both branches show the
            // row's text.
            if (holder instanceof LogsViewholder) {
                ((LogsViewholder) holder).attachLog(getViewModel().getLogsList$feedback_release().get(position).getLog());
            } else if (holder instanceof LogsHeadingViewholder) {
                ((LogsHeadingViewholder) holder).attachLog(getViewModel().getLogsList$feedback_release().get(position).getLog());
            }
        }

        public int getItemCount() {
            // An empty list gives zero rows.
            return getViewModel().getLogsList$feedback_release().size();
        }
    }

}
