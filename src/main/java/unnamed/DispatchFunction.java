/*
 * A two-argument function whose behaviour depends on how it was built. When it holds a
 * SnackbarHostState, it composes a SnackbarHost for that state with the Composer passed first,
 * whatever the kind. Otherwise kind 10 draws the unattended installer icon, kind 16 builds a
 * string key for a TransferItem from its index and id, and every other kind throws
 * IllegalArgumentException.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.coroutines.CombinedContext;
import kotlin.Pair;
import kotlin.Unit;
import io.ktor.client.plugins.HttpRequestRetryConfig;
import io.ktor.client.plugins.HttpRetryModifyRequestContext;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.http.cio.ConnectionOptions;
import io.ktor.http.cio.HttpParserKt;

import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CoroutineContextKt;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.androidx.fragment.koin.KoinApplicationExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;

public final class DispatchFunction implements Function2 {

	public final byte kind;

	public DispatchFunction (byte seed) {
		super();
		this.kind = seed;
	}

	/**
	 * flags is accepted but not stored; only seed sets kind.
	 */
	public DispatchFunction (byte seed, int flags) {
		super();
		this.kind = seed;
	}

	/** A screen's snackbar slot (ComposeHelpers3 kinds 10, 11): the host of the captured SnackbarHostState. */
	public androidx.compose.material3.SnackbarHostState snackbarState;

	public DispatchFunction (androidx.compose.material3.SnackbarHostState snackbarState, byte seed) {
		super();
		this.kind = seed;
		this.snackbarState = snackbarState;
	}

	@Override
	public final Object invoke (Object first, Object second) {
		byte kind = this.kind;

		Unit unit = Unit.INSTANCE;

		// The snackbar check runs before the switch, so for a snackbar instance the kind value
		// never affects the result.
		if (this.snackbarState != null) {
			// SnackbarHost(hostState) with the default modifier and snackbar (default mask 6).
			androidx.compose.material3.SnackbarHostKt.SnackbarHost(this.snackbarState, null, null, (Composer) first, 0, 6);
			return unit;
		}

		switch (kind) {
			case 10: {
				Composer composer = (Composer) first;
				((Integer) second).getClass();

				UiUtils.unattendedInstallerIcon(composer, BitmaskUtils.updateChangedFlags(1));
				return unit;
			}
			case 16: {
				int index = ((Integer) first).intValue();
				TransferItem transferItem = (TransferItem) second;
				transferItem.getClass();

				String name = transferItem.id;

				// A blank id or the id "0" falls back to a key that HashUtils.withPrefix builds
				// from the index and "pending-"; any other id is returned unchanged.
				return ((StringUtils.isBlank(name) || SupportUiUtils.areEqualNullable(name, "0")) ? HashUtils.withPrefix(index, "pending-") : name);
			}
			// Kind 28 (a saveable-state registry's saver, which no app code creates) is kept in
			// LibraryDispatchFunction and lands here too.
			// Every kind above 28 lands here.
			default:
			    throw new IllegalArgumentException("kind " + this.kind + " belongs to LibraryDispatchFunction");
		}
	}
}
