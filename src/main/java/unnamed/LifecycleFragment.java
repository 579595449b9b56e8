/*
 * Support-library fragment that keeps a LifecycleCallbacks registry and feeds its own lifecycle
 * events into it. Create, save-state and activity-result events go to the registry's matching
 * methods. Start, resume, stop and destroy each set a numeric state on the registry and then walk
 * its helpers directly. Helpers are added through addHelper, and one helper is looked up under the
 * ConnectionlessLifecycleHelper key.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collection;
import java.util.WeakHashMap;
import com.google.android.gms.common.api.internal.LifecycleCallback;

/**
 * A {@link Fragment} that is able to host multiple {@link LifecycleCallback} instances.
 */
public final class LifecycleFragment extends Fragment implements com.google.android.gms.common.api.internal.LifecycleFragment
{
	/**
	 * A WeakHashMap holds its keys weakly, so an entry can disappear once its key is no longer
	 * strongly reachable.
	 */
	public static final WeakHashMap sHelperCache = new WeakHashMap<>();
	/**
	 * One registry per fragment, shared by every lifecycle override below.
	 */
	public final LifecycleCallbacks lifecycleCallbacks = new LifecycleCallbacks();

	@Override
	public final void addHelper(LifecycleCallback connectionlessHelper)
	{
		lifecycleCallbacks.add(connectionlessHelper);
	}

	@Override
	public final LifecycleCallback getConnectionlessHelper()
	{
		// Class.cast passes a null through and throws ClassCastException if the stored value is
		// not a LifecycleCallback.
		return LifecycleCallback.class.cast(lifecycleCallbacks.helpers.get("ConnectionlessLifecycleHelper"));
	}

	@Override // androidx.fragment.app.Fragment
	public final void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
		super.dump(prefix, fd, writer, args);
		for (LifecycleCallback connectionlessHelper : (Collection<LifecycleCallback>) lifecycleCallbacks.helpers.values()) {
			connectionlessHelper.getClass();
		}
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// The framework handling runs first, then the registered helpers see the same request and
		// result codes.
		super.onActivityResult(requestCode, resultCode, data);

		lifecycleCallbacks.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		lifecycleCallbacks.onCreate(savedInstanceState);
	}

	@Override
	public final void onDestroy()
	{
		super.onDestroy();
		// 5: destroyed
		lifecycleCallbacks.state = 5;
		for (LifecycleCallback connectionlessHelper : (Collection<LifecycleCallback>) lifecycleCallbacks.helpers.values()) {
			connectionlessHelper.getClass();
		}
	}

	@Override // androidx.fragment.app.Fragment
	public final void onResume()
	{
		super.onResume();
		// 3: resumed
		lifecycleCallbacks.state = 3;
		for (LifecycleCallback connectionlessHelper : (Collection<LifecycleCallback>) lifecycleCallbacks.helpers.values()) {
			connectionlessHelper.onResume();
		}
	}

	@Override
	public final void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		lifecycleCallbacks.onSaveInstanceState(outState);
	}

	@Override // androidx.fragment.app.Fragment
	public final void onStart() {
		super.onStart();
		// 2: started
		lifecycleCallbacks.state = 2;
		// Each helper is marked started and then has onResume called, so helpers get onResume on
		// both start and resume.
		for (LifecycleCallback connectionlessHelper : (Collection<LifecycleCallback>) lifecycleCallbacks.helpers.values()) {
			connectionlessHelper.started = true;
			connectionlessHelper.onResume();
		}
	}

	@Override // androidx.fragment.app.Fragment
	public final void onStop()
	{
		super.onStop();
		// 4: stopped
		lifecycleCallbacks.state = 4;
		// Helpers are stopped only after the registry state is set to stopped.
		for (LifecycleCallback connectionlessHelper : (Collection<LifecycleCallback>) lifecycleCallbacks.helpers.values()) {
			connectionlessHelper.onStop();
		}
	}
}
