/*
 * Shows a settings screen with four toggles (a user-id checkbox and crash, usage and log switches)
 * and three view groups, and keeps them in step with a SettingViewModel in both directions.
 * onCreate picks a theme and inflates the layout. It then gets the view model from a
 * ViewModelProvider whose factory receives the current settingAction. Finally it wires inset
 * padding, the back button, LiveData observers that push view-model state into the views, and
 * checked-change listeners that push user input back. The locale is applied twice: by wrapping the
 * base context and by overriding the configuration locale.
 */
package com.zoho.apptics.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;

import com.zoho.apptics.common.AppticsSettings;
import com.zoho.apptics.common.ThemeDarkModeListener;
import com.zoho.apptics.core.AppticsModule;
import com.zoho.apptics.core.LocaleContextWrapper;
import com.zoho.apptics.core.R;
import com.zoho.apptics.core.UtilsKt;

import java.util.WeakHashMap;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.ViewModelProvider;
import unnamed.ClassNames;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.DeferredLazy;
import com.google.android.material.color.DynamicColors;
import androidx.activity.EdgeToEdge;
import unnamed.Errors2;
import androidx.core.graphics.Insets;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.Lazy;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelStore;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public final class AppticsAnalyticsSettingsActivity extends AppCompatActivity {
	/**
	 * Each holder wraps a lambda, built in the initializer below, that calls findViewById on this
	 * activity. Those lookups only find views once setContentView has run, and onCreate first
	 * reads the getters after that point.
	 */
	private final Lazy crashTrackingSwitchLazy;
	private final Lazy crashUIGroupLazy;
	private final Lazy logsSwitchLazy;
	private final Lazy logsUIGroupLazy;
	private final Lazy usageTrackingSwitchLazy;
	private final Lazy userIdSwitchLazy;
	private final Lazy userUIGroupLazy;
	/**
	 * Assigned in onCreate from the ViewModelProvider. Reading it through getViewModel before then
	 * throws UninitializedPropertyAccessException.
	 */
	public SettingViewModel viewModel;
	/**
	 * Handed to SettingViewModelFactory in onCreate, so a replacement set through setSettingAction
	 * only matters if it is set before onCreate. Even then it is used only when the ViewModelStore
	 * has no existing SettingViewModel to return.
	 */
	private SettingAction settingAction;

	{
		// Instance initializer blocks run before the constructor body. The lambdas capture this
		// but do not call findViewById until the holder is read.
		userIdSwitchLazy = new DeferredLazy(() -> findUserIdSwitch(this));
		crashTrackingSwitchLazy = new DeferredLazy(() -> findCrashTrackingSwitch(this));
		usageTrackingSwitchLazy = new DeferredLazy(() -> findUsageTrackingSwitch(this));
		crashUIGroupLazy = new DeferredLazy(() -> findCrashUIGroup(this));
		userUIGroupLazy = new DeferredLazy(() -> findUserUIGroup(this));
		logsSwitchLazy = new DeferredLazy(() -> findLogsSwitch(this));
		logsUIGroupLazy = new DeferredLazy(() -> findLogsUIGroup(this));
		settingAction = new SettingActionImpl();
	}

	public AppticsAnalyticsSettingsActivity() {
	}

	/**
	 * The share_email_switch view is cast to AppCompatCheckBox, not SwitchCompat, so the layout
	 * must declare a checkbox-compatible view under that id.
	 */
	private static AppCompatCheckBox findUserIdSwitch(AppticsAnalyticsSettingsActivity appticsAnalyticsSettingsActivity) {
		return (AppCompatCheckBox) appticsAnalyticsSettingsActivity.findViewById(R.id.share_email_switch);
	}

	private final SwitchCompat getCrashTrackingSwitch() {
		return (SwitchCompat) this.crashTrackingSwitchLazy.getValue();
	}

	private final Group getCrashUIGroup() {
		return (Group) this.crashUIGroupLazy.getValue();
	}

	private final SwitchCompat getLogsSwitch() {
		return (SwitchCompat) this.logsSwitchLazy.getValue();
	}

	private final Group getLogsUIGroup() {
		return (Group) this.logsUIGroupLazy.getValue();
	}

	private final SwitchCompat getUsageTrackingSwitch() {
		return (SwitchCompat) this.usageTrackingSwitchLazy.getValue();
	}

	private final AppCompatCheckBox getUserIdSwitch() {
		return (AppCompatCheckBox) this.userIdSwitchLazy.getValue();
	}

	private final Group getUserUIGroup() {
		return (Group) this.userUIGroupLazy.getValue();
	}

	private static Group findLogsUIGroup(AppticsAnalyticsSettingsActivity appticsAnalyticsSettingsActivity) {
		return (Group) appticsAnalyticsSettingsActivity.findViewById(R.id.logs_group);
	}

	private static SwitchCompat findLogsSwitch(AppticsAnalyticsSettingsActivity appticsAnalyticsSettingsActivity) {
		return (SwitchCompat) appticsAnalyticsSettingsActivity.findViewById(R.id.share_logs_switch);
	}

	/**
	 * Closes the screen. The toolbar back icon is wired to this through onBackClicked.
	 */
	private static void handleBackClick(AppticsAnalyticsSettingsActivity appticsAnalyticsSettingsActivity, View view) {
		appticsAnalyticsSettingsActivity.finish();
	}

	/**
	 * Each handler forwards the new checked state to the view model. Observers below call
	 * setChecked, and a change made that way also reaches these handlers, because the listener
	 * fires whenever the checked state actually changes.
	 */
	private static void handleCrashTrackingSwitchChange(AppticsAnalyticsSettingsActivity appticsAnalyticsSettingsActivity, CompoundButton compoundButton, boolean value) {
		appticsAnalyticsSettingsActivity.getViewModel().updateCrashTrackingSwitchState(value);
	}

	private static void handleLogsSwitchChange(AppticsAnalyticsSettingsActivity appticsAnalyticsSettingsActivity, CompoundButton compoundButton, boolean value) {
		appticsAnalyticsSettingsActivity.getViewModel().setRemoteLoggerEnabled(value);
	}

	private static void handleUsageTrackingSwitchChange(AppticsAnalyticsSettingsActivity appticsAnalyticsSettingsActivity, CompoundButton compoundButton, boolean value) {
		appticsAnalyticsSettingsActivity.getViewModel().updateTrackingState(value);
	}

	private static void handleUserIdSwitchChange(AppticsAnalyticsSettingsActivity appticsAnalyticsSettingsActivity, CompoundButton compoundButton, boolean isChecked) {
		appticsAnalyticsSettingsActivity.getViewModel().updateUserIdSwitchState(isChecked);
	}

	private static Group findUserUIGroup(AppticsAnalyticsSettingsActivity appticsAnalyticsSettingsActivity) {
		return (Group) appticsAnalyticsSettingsActivity.findViewById(R.id.user_stats_group);
	}

	private static SwitchCompat findUsageTrackingSwitch(AppticsAnalyticsSettingsActivity appticsAnalyticsSettingsActivity) {
		return (SwitchCompat) appticsAnalyticsSettingsActivity.findViewById(R.id.share_stats_switch);
	}

	private static Group findCrashUIGroup(AppticsAnalyticsSettingsActivity appticsAnalyticsSettingsActivity) {
		return (Group) appticsAnalyticsSettingsActivity.findViewById(R.id.crash_group);
	}

	private static SwitchCompat findCrashTrackingSwitch(AppticsAnalyticsSettingsActivity appticsAnalyticsSettingsActivity) {
		return (SwitchCompat) appticsAnalyticsSettingsActivity.findViewById(R.id.share_crash_switch);
	}

	/**
	 * The Integer from LiveData is unboxed for setVisibility, so a null value posted to the
	 * LiveData would throw NullPointerException here.
	 */
	private static void updateCrashUIGroup(AppticsAnalyticsSettingsActivity appticsAnalyticsSettingsActivity, Integer n) {
		appticsAnalyticsSettingsActivity.getCrashUIGroup().setVisibility(n);
	}

	private static void updateUserUIGroup(AppticsAnalyticsSettingsActivity appticsAnalyticsSettingsActivity, Integer n) {
		appticsAnalyticsSettingsActivity.getUserUIGroup().setVisibility(n);
	}

	private static void updateLogsUIGroup(AppticsAnalyticsSettingsActivity appticsAnalyticsSettingsActivity, Integer n) {
		appticsAnalyticsSettingsActivity.getLogsUIGroup().setVisibility(n);
	}

	/**
	 * setChecked takes a primitive boolean, so the Boolean is unboxed and a null would throw.
	 */
	private static void updateUserIdSwitch(AppticsAnalyticsSettingsActivity appticsAnalyticsSettingsActivity, Boolean state) {
		appticsAnalyticsSettingsActivity.getUserIdSwitch().setChecked(state);
	}

	private static void updateCrashTrackingSwitch(AppticsAnalyticsSettingsActivity appticsAnalyticsSettingsActivity, Boolean state) {
		appticsAnalyticsSettingsActivity.getCrashTrackingSwitch().setChecked(state);
	}

	private static void updateUsageTrackingSwitch(AppticsAnalyticsSettingsActivity appticsAnalyticsSettingsActivity, Boolean state) {
		appticsAnalyticsSettingsActivity.getUsageTrackingSwitch().setChecked(state);
	}

	private static void updateLogsSwitch(AppticsAnalyticsSettingsActivity appticsAnalyticsSettingsActivity, Boolean state) {
		appticsAnalyticsSettingsActivity.getLogsSwitch().setChecked(state);
	}

	/**
	 * Replaces left, right and bottom padding with the navigation-bar insets and keeps the
	 * existing top padding. For example, insets of left 0, right 0, bottom 48 give padding (0,
	 * oldTop, 0, 48). The insets are returned unconsumed so child views still receive them.
	 */
	private static WindowInsetsCompat padForNavigationBars(View view, WindowInsetsCompat windowInsets) {
		// 2 = navigation bars
		Insets insets = windowInsets.getInsets(2);
		view.setPadding(insets.left, view.getPaddingTop(), insets.right, insets.bottom);
		return windowInsets;
	}

	/**
	 * Only the top padding is replaced, with the status-bar inset, so the toolbar's content clears
	 * the status bar that edge-to-edge drawing puts over it.
	 */
	private static WindowInsetsCompat padForStatusBars(View view, WindowInsetsCompat windowInsets) {
		// 1 = status bars
		Insets insets = windowInsets.getInsets(1);
		view.setPadding(view.getPaddingLeft(), insets.top, view.getPaddingRight(), view.getPaddingBottom());
		return windowInsets;
	}

	/**
	 * Public entry points used by the inset listeners registered in onCreate.
	 */
	public static WindowInsetsCompat applyHorizontalAndBottomInsets(View view, WindowInsetsCompat windowInsets) {
		return padForNavigationBars(view, windowInsets);
	}

	public static WindowInsetsCompat applyTopInsets(View view, WindowInsetsCompat windowInsets) {
		return padForStatusBars(view, windowInsets);
	}

	/**
	 * Public static bridges that the lambdas in onCreate call. Each passes its arguments unchanged
	 * to the matching private handler.
	 */
	public static void onBackClicked(AppticsAnalyticsSettingsActivity appticsAnalyticsSettingsActivity, View view) {
		handleBackClick(appticsAnalyticsSettingsActivity, view);
	}

	public static void onCrashTrackingSwitchChanged(AppticsAnalyticsSettingsActivity appticsAnalyticsSettingsActivity, CompoundButton compoundButton, boolean b) {
		handleCrashTrackingSwitchChange(appticsAnalyticsSettingsActivity, compoundButton, b);
	}

	public static void onLogsSwitchChanged(AppticsAnalyticsSettingsActivity appticsAnalyticsSettingsActivity, CompoundButton compoundButton, boolean b) {
		handleLogsSwitchChange(appticsAnalyticsSettingsActivity, compoundButton, b);
	}

	public static void onUsageTrackingSwitchChanged(AppticsAnalyticsSettingsActivity appticsAnalyticsSettingsActivity, CompoundButton compoundButton, boolean b) {
		handleUsageTrackingSwitchChange(appticsAnalyticsSettingsActivity, compoundButton, b);
	}

	public static void onUserIdSwitchChanged(AppticsAnalyticsSettingsActivity appticsAnalyticsSettingsActivity, CompoundButton compoundButton, boolean b) {
		handleUserIdSwitchChange(appticsAnalyticsSettingsActivity, compoundButton, b);
	}

	/**
	 * When AppticsModule has no locale, the incoming configuration is passed to the superclass
	 * unchanged.
	 */
	@Override
	public void applyOverrideConfiguration(Configuration overrideConfiguration) {
		if (AppticsModule.Companion.getLocale() != null) {
			overrideConfiguration.locale = AppticsModule.Companion.getLocale();
		}

		super.applyOverrideConfiguration(overrideConfiguration);
	}

	/**
	 * Wrapping happens before the superclass attaches the context, so resources resolved by this
	 * activity see the wrapped context.
	 */
	@Override
	public void attachBaseContext(Context newBase) {
		super.attachBaseContext(LocaleContextWrapper.Companion.wrap(newBase));
	}

	public final SettingAction getSettingAction() {
		return this.settingAction;
	}

	/**
	 * Intrinsics.throwUninitializedPropertyAccessException always throws, so the null return that
	 * follows it is never reached.
	 */
	public final SettingViewModel getViewModel() {
		SettingViewModel viewModel = this.viewModel;
		if (viewModel != null) {
			return viewModel;
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("viewModel");
			return null;
		}
	}

	/**
	 * The theme must be set before super.onCreate and setContentView so that inflated views pick
	 * it up.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// A themeRes of 0 means no custom theme, so the built-in AppticsSettingsTheme is used and
		// the status-bar appearance setting is cleared. Dynamic colors are only applied on top of
		// a custom theme.
		if (AppticsModule.Companion.getThemeRes() != 0) {
			this.setTheme(AppticsModule.Companion.getThemeRes());
			if (AppticsModule.Companion.getDynamicTheming()) {
				DynamicColors.applyToActivityIfAvailable(this);
			}
		} else {
			this.setTheme(R.style.AppticsSettingsTheme);
			AppticsSettings.INSTANCE.setStatusBarAppearance(false);
		}

		super.onCreate(savedInstanceState);
		// Edge-to-edge lets content draw behind the system bars, which is why the inset listeners
		// below add padding back.
		EdgeToEdge.enable(this);
		this.setContentView(R.layout.activity_apptics_analytics_settings);
		// The factory is only invoked when the ViewModelStore has no instance under the key. After
		// a configuration change the existing view model is returned and this factory's
		// settingAction is ignored.
		SettingViewModelFactory factory = new SettingViewModelFactory(this.settingAction);
		ViewModelStore viewModelStore = this.getViewModelStore();
		CreationExtras creationExtras = this.getDefaultViewModelCreationExtras();
		ViewModelProvider viewModelProvider = new ViewModelProvider(viewModelStore, factory, creationExtras);
		KClass modelClass = ClassNames.getKClass(SettingViewModel.class);
		String qualifiedName = modelClass.getQualifiedName();
		// Kotlin gives local and anonymous classes no qualified name, and the key below needs one.
		if (qualifiedName == null) {
			Errors2.fail("Local and anonymous classes can not be ViewModels");
			return;
		}
		// The key repeats ViewModelProvider's default-key prefix plus the class name, so it
		// resolves to the same store entry that a plain get(modelClass) would use.
		SettingViewModel viewModel = (SettingViewModel) viewModelProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), modelClass);
		this.setViewModel(viewModel);
		Toolbar toolbar = (Toolbar) this.findViewById(R.id.toolbar);
		ImageView backActionButton = (ImageView) this.findViewById(R.id.toolbar_back_action);
		final View rootView = this.findViewById(R.id.root_view);
		// The dark-mode listener is told the current mode on every creation, including recreations
		// after a theme or configuration change.
		ThemeDarkModeListener themeDarkModeListener = AppticsSettings.INSTANCE.getThemeDarkModeListener();
		if (themeDarkModeListener != null) {
			themeDarkModeListener.onDarkModeChanged(UtilsKt.isDarkModeEnabled((Context) this));
		}
		Window window = this.getWindow();
		// The compat controller picks its implementation by API level: 35 and up, 30 to 34, and
		// older. Passing true requests dark status-bar icons.
		new WindowInsetsControllerCompat(window, rootView)
				.setAppearanceLightStatusBars(AppticsModule.Companion.getStatusBarAppearance());
		// setNavigationBarContrastEnforced only exists from API 29. Turning it off stops the
		// system from drawing a contrast scrim behind a transparent navigation bar.
		if (Build.VERSION.SDK_INT >= 29) {
			this.getWindow().setNavigationBarContrastEnforced(false);
		}

		// The root view takes the side and bottom insets while the toolbar takes the top inset, so
		// each edge is padded once.
		ViewCompat.setOnApplyWindowInsetsListener(rootView, (v, insets) ->
				applyHorizontalAndBottomInsets(v, insets)
		);

		ViewCompat.setOnApplyWindowInsetsListener(toolbar, (v, insets) ->
				applyTopInsets(v, insets)
		);

		backActionButton.setOnClickListener(view -> onBackClicked(this, view));
		this.setSupportActionBar(toolbar);
		ActionBar actionBar = this.getSupportActionBar();
		actionBar.show();
		// Observers are bound to this activity's lifecycle, so they stop receiving updates when it
		// is destroyed. The latest value is delivered once the activity is started.
		MutableLiveData crashUIGroupVisibility = this.getViewModel().getCrashUIGroupVisibility();
		crashUIGroupVisibility.observe(this, v ->
				updateCrashUIGroup(AppticsAnalyticsSettingsActivity.this, (Integer) v)
		);
		MutableLiveData userUIGroupVisibility = this.getViewModel().getUserUIGroupVisibility();
		userUIGroupVisibility.observe(this, v ->
				updateUserUIGroup(AppticsAnalyticsSettingsActivity.this, (Integer) v)
		);
		MutableLiveData logsUIGroupVisibility = this.getViewModel().getLogsUIGroupVisibility();
		logsUIGroupVisibility.observe(this, v ->
				updateLogsUIGroup(AppticsAnalyticsSettingsActivity.this, (Integer) v)
		);
		MutableLiveData userIdSwitchState = this.getViewModel().getUserIdSwitchState();
		userIdSwitchState.observe(this, data ->
				updateUserIdSwitch(AppticsAnalyticsSettingsActivity.this, (Boolean) data)
		);
		MutableLiveData crashTrackingSwitchState = this.getViewModel().getCrashTrackingSwitchState();
		crashTrackingSwitchState.observe(this, data ->
				updateCrashTrackingSwitch(AppticsAnalyticsSettingsActivity.this, (Boolean) data)
		);
		MutableLiveData usageTrackingSwitchState = this.getViewModel().getUsageTrackingSwitchState();
		usageTrackingSwitchState.observe(this, data ->
				updateUsageTrackingSwitch(AppticsAnalyticsSettingsActivity.this, (Boolean) data)
		);
		MutableLiveData logsSwitchState = this.getViewModel().getLogsSwitchState();
		logsSwitchState.observe(this, data ->
				updateLogsSwitch(AppticsAnalyticsSettingsActivity.this, (Boolean) data)
		);
		// LiveData dispatches only after the activity reaches the started state, after onCreate
		// returns. So the initial values set by the observers above arrive after these listeners
		// exist, and any initial value that changes a toggle is also passed back to the view
		// model.
		this.getUserIdSwitch().setOnCheckedChangeListener((buttonView, isChecked) ->
				onUserIdSwitchChanged(this, buttonView, isChecked)
		);
		this.getCrashTrackingSwitch().setOnCheckedChangeListener((buttonView, isChecked) ->
				onCrashTrackingSwitchChanged(this, buttonView, isChecked)
		);
		this.getUsageTrackingSwitch().setOnCheckedChangeListener((buttonView, isChecked) ->
				onUsageTrackingSwitchChanged(this, buttonView, isChecked)
		);
		this.getLogsSwitch().setOnCheckedChangeListener((buttonView, isChecked) ->
				onLogsSwitchChanged(this, buttonView, isChecked)
		);
	}

	/**
	 * This only affects a view model the factory creates later. A view model already created keeps
	 * the action it was built with.
	 */
	public final void setSettingAction(SettingAction settingAction) {
		this.settingAction = settingAction;
	}

	/**
	 * Called from onCreate with the provider's instance, and satisfies the check in getViewModel.
	 */
	public final void setViewModel(SettingViewModel viewModel) {
		this.viewModel = viewModel;
	}
}
