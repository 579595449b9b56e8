/*
 * A two-argument function whose behaviour is chosen by a byte kind fixed at construction, with
 * invoke switching on it. Kind 12 draws a time picker from the captured content unless Compose
 * lets the group be skipped. Kind 25 reads the captured value as an AnswerBotConfig and opens a
 * signed-in web session for a URL in a WebView. Every other kind throws.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import android.app.RemoteAction;
import android.content.Context;
import android.util.Log;
import android.view.textclassifier.TextClassification;
import android.webkit.WebView;

import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK;
import com.zoho.accounts.zohoaccounts.UserData;
import com.zoho.assist.R;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.channels.ChannelResult;
import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.flow.internal.SafeCollector_commonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;

public final class DispatchingFunction2 implements kotlin.jvm.functions.Function2 {
	public final byte kind;
	/**
	 * For kind 12 this is the time picker content; for kind 25 it must be an AnswerBotConfig, or
	 * the cast fails.
	 */
	public final Object captured;

	public DispatchingFunction2(byte kind, Object captured) {
		this.kind = kind;
		this.captured = captured;
	}

	/**
	 * Returns true only when a current user exists and neither the session call nor the delayed
	 * post threw. A false return from postDelayed still counts as started, because only a Failure
	 * is checked.
	 */
	private final Object openDocumentWebSession(Object p1, Object p2) {
		AnswerBotConfig config = (AnswerBotConfig) this.captured;
		WebView view = (WebView) p1;
		String url = (String) p2;
		// The getClass calls throw NullPointerException on a null view or url before any IAM call
		// is made.
		view.getClass();
		url.getClass();
		IAMOAuth2SDK iam = IAMOAuth2SDK.Companion.getInstance(config.context);
		UserData currentUser = iam.getCurrentUser();
		boolean started = false;
		if (currentUser == null) {
			Log.w("AnswerBot", "document web session skipped - no current IAM user");
		} else {
			// The callback and the delayed task are given this same flag instance.
			AtomicBoolean opened = new AtomicBoolean(false);
			Object attempt;
			try {
				iam.openWebSessionUrl(url, currentUser, new WebSessionTokenCallback(opened, view, url), view);
				// Fallback load if the session has not opened within 15 seconds
				attempt = view.postDelayed(new ViewTask(opened, view, url, (byte) 1), 15000L);
			} catch (Throwable e) {
				// The throwable is wrapped as a Result.Failure so one check below covers both
				// outcomes.
				attempt = new kotlin.Result.Failure(e);
			}
			Throwable failure = attempt instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) attempt).exception : null;
			if (failure != null) {
				Log.w("AnswerBot", "document web session threw - falling back to a plain load", failure);
			}
			started = !(attempt instanceof kotlin.Result.Failure);
		}
		return started;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		byte kind = this.kind;
		CancellableContinuation continuation = null;
		SendChannel channel = null;
		Object result = null;
		boolean defaultFlag = false;
		switch (kind) {
			case 12: {
				Object content = this.captured;
				Composer composer = (Composer) p1;
				int changed = (Integer) p2;
				// For example, changed=2 makes shouldCompose false, while changed=3 makes it true
				// with forceFlag 1.
				boolean shouldCompose = (changed & 3) != 2;
				int forceFlag = changed & 1;
				Composer composerImpl = (Composer) composer;
				if (ComposeUiHelpers.shouldExecute(composerImpl, forceFlag, shouldCompose)) {
					TimePickers.timePicker(content, composerImpl);
				} else {
					// Skipping keeps the composer's group structure in step when nothing is drawn.
					composerImpl.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 25:
				return this.openDocumentWebSession(p1, p2);
			// Kinds 21-23 (built only by SessionStatsUi, the diagnostics panel nothing calls) stand in
			// DispatchingFunction2UnusedKinds, out of the build.
			default:
			    throw new IllegalArgumentException("kind " + this.kind + " belongs to LibraryDispatchingFunction2");
		}
	}

	/**
	 * The int argument is not stored, so this builds the same state as the first constructor.
	 */
	public DispatchingFunction2(Object captured, int ignored, byte kind) {
		this.kind = kind;
		this.captured = captured;
	}
}
