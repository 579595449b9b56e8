/*
 * Applies system bar styling to an activity's window when run. It evaluates the resource check of
 * each SystemBarStyle against the anchor view's resources. It then passes both styles, the window,
 * the view and the two results to WindowStyler.apply.
 */
package unnamed;

import androidx.activity.SystemBarStyle;
import kotlin.jvm.functions.Function1;
import android.content.res.Resources;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

public final class WindowConfigRunnable implements Runnable {
   public final WindowStyler updater;
   public final SystemBarStyle lightSelector;
   public final SystemBarStyle darkSelector;
   public final AppCompatActivity activity;
   public final View anchorView;

   public WindowConfigRunnable(WindowStyler updater, SystemBarStyle lightSelector, SystemBarStyle darkSelector, AppCompatActivity activity, View anchorView) {
      this.updater = updater;
      this.lightSelector = lightSelector;
      this.darkSelector = darkSelector;
      this.activity = activity;
      this.anchorView = anchorView;
   }

   @Override
   public void run() {
      // The window is looked up when the runnable executes, not when it is constructed.
      Window window = this.activity.getWindow();

      SystemBarStyle lightSelector = this.lightSelector;
      Function1 lightCheck = lightSelector.resourceCheck;
      View anchorView = this.anchorView;
      Resources lightResources = anchorView.getResources();
      // The check function must return a non-null Boolean, because unboxing a null result throws
      // NullPointerException.
      boolean lightResult = (Boolean) lightCheck.invoke(lightResources);
      SystemBarStyle darkSelector = this.darkSelector;
      Function1 darkCheck = darkSelector.resourceCheck;
      // The dark check reads the same anchor view's resources as the light check.
      Resources darkResources = anchorView.getResources();
      boolean darkResult = (Boolean) darkCheck.invoke(darkResources);

      // The results go in light-then-dark order, matching the order of the two styles before them.
      this.updater.apply(lightSelector, darkSelector, window, anchorView, lightResult, darkResult);
   }
}
