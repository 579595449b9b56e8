/*
 * Hosts the app's Compose UI in an activity that Hilt injects. A lazily built component manager,
 * created under a lock, supplies the generated component, the view-model factory and the
 * saved-state holders. onCreate runs the Hilt setup first, stops the decor from fitting system
 * windows, then sets the composable content. onDestroy clears the holders after the superclass
 * teardown.
 */
package com.zoho.assist.ui.compose.core;

import android.os.Bundle;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.core.view.WindowCompat;
import androidx.lifecycle.ViewModelProvider;

import unnamed.BaseActivity;
import unnamed.ComposeHost2;
import unnamed.ContentLambda;
import unnamed.ContextListener;

public final class AssistAppActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so the unlocked first read in componentManager sees a fully built instance.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public AssistAppActivity() {
    super();

    addOnContextAvailableListener(new ContextListener(this, 1));
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking on componentManagerLock creates a single manager even if several
    // threads call this at once.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public final void onCreateHilt(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Holders set up here are cleared in onDestroy, so the two calls pair up over the activity's
    // life.
    componentManager().initSavedStateHandleHolders();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so view models marked for Hilt are built with their injected
    // dependencies.
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    onCreateHilt(savedInstanceState);
    // Content draws behind the system bars, so the composables receive the whole window and must
    // apply insets themselves.
    WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
    ContentLambda content = new ContentLambda(this, 0);
    ComposeHost2.setContent(this, new ComposableLambdaImpl(-2081539839, true, content));
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    componentManager().clearSavedStateHandleHolders();
  }

  public static final int defaultFlags = 0;
}
