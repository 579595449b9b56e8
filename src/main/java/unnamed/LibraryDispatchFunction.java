/*
 * Maps a two-argument call onto one of many bodies, chosen by the kind byte. The bodies fold
 * coroutine contexts, flatten UI state into lists for savers, build view models and services from
 * a Koin scope, re-render composables, and call serializer or parser helpers. Arguments arrive as
 * Object and each branch casts them to its own types, so passing the wrong types for a kind throws
 * ClassCastException. Kinds 10 and 16 have no case of their own and, like any value above 28, go
 * to the Link serializer in the default branch.
 */
package unnamed;

import kotlin.coroutines.CombinedContext;
import kotlin.Pair;
import kotlin.Unit;
import io.ktor.client.plugins.HttpRequestRetryConfig;
import io.ktor.client.plugins.HttpRetryModifyRequestContext;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.http.cio.ConnectionOptions;
import io.ktor.http.cio.HttpParserKt;
import io.ktor.openapi.Encoding;
import io.ktor.openapi.ExampleObject;
import io.ktor.openapi.Header;
import io.ktor.openapi.HttpSecurityScheme;
import io.ktor.openapi.Link;

import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CoroutineContextKt;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.androidx.fragment.koin.KoinApplicationExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.saveable.SaverScope;
import kotlin.ranges.IntRange;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.foundation.lazy.grid.GridItemSpan;
import kotlin.coroutines.CoroutineContext;
import androidx.compose.material3.DatePickerState;

/**
 * One object standing for many two-argument lambdas; kind picks the body, and argument types
 * depend on kind.
 */
// The library roles of DispatchFunction (kinds that no app code creates), split out of it; kept out of the build.
public final class LibraryDispatchFunction implements Function2 {

	/**
	 * Fixed at construction. It selects the branch in invoke and, through that branch, the types
	 * expected for both arguments.
	 */
	public final byte kind;

	public LibraryDispatchFunction (byte seed) {
		super();
		this.kind = seed;
	}

	public LibraryDispatchFunction (byte seed, int flags) {
		super();
		this.kind = seed;
	}

	@Override
	public final Object invoke (Object first, Object second) {
		byte kind = this.kind;

		// Shared return value for the branches that run only for their side effect.
		Unit unit = Unit.INSTANCE;

		switch (kind) {
			case 0:
				return ConnectionOptions.a((Pair) first, (Integer) second);
			case 1:
				return ((ConnectionOptions.Companion) null).b((Character) first, (Integer) second);
			case 2:
				return ((ConnectionOptions.Companion) null).a((Character) first, (Integer) second);
			case 3: {
				CoroutineContext context = (CoroutineContext) first;
				CoroutineContext.Element element = (CoroutineContext.Element) second;
				CoroutineContext addedContext = element;

				// These getClass calls serve as null checks: a null context or element throws
				// NullPointerException before any folding happens.
				context.getClass();
				addedContext.getClass();

				// Any element with the same key is removed first, so the new element replaces the
				// old one rather than sitting beside it. Example: if the context held only the old
				// version of the element, the remainder is EmptyCoroutineContext and the new
				// element is returned alone.
				CoroutineContext coroutineContextHolder = context.minusKey(element.getKey());
				EmptyCoroutineContext replaced = EmptyCoroutineContext.INSTANCE;

				if (coroutineContextHolder != replaced) {
					PolicyHolder policyHolderKey = PolicyHolder.KEY;

					PolicyElement policy = (PolicyElement) coroutineContextHolder.get(policyHolderKey);

					// Without a policy element, the new element is simply appended to the
					// remainder.
					if (policy == null) {
						addedContext = new CombinedContext(coroutineContextHolder, element);
					} else {
						// When a policy element is present, it is taken out and re-added last, so
						// it always ends up at the outer end of the chain after the new element.
						CoroutineContext policyFilteredContext = coroutineContextHolder.minusKey(policyHolderKey);
						// If the policy was the only thing left, the result is just the new
						// element followed by the policy.
						if (policyFilteredContext == replaced) {
							addedContext = new CombinedContext(addedContext, policy);
						} else {
							addedContext = new CombinedContext(new CombinedContext(policyFilteredContext, element), policy);
						}
					}
				}

				return addedContext;
			}
			case 4:
				return CoroutineContextKt.b((Boolean) first, (CoroutineContext.Element) second);
			case 5:
				return CoroutineContextKt.a((CoroutineContext) first, (CoroutineContext.Element) second);
			case 6: {
				UpdateScope updateScope = (UpdateScope) first;
				Throwable cause = (Throwable) second;
				updateScope.getClass();

				// A null cause stands for plain cancellation, so the completion is failed with a
				// CancellationException that carries a fixed message instead.
				updateScope.completion.completeExceptionally(cause == null
						? new CancellationException("DataStore scope was cancelled before updateData could complete")
						: cause);

				return unit;
			}
			case 7: {
				SaverScope saverScope = (SaverScope) first;
				// Saves five values in fixed positions: selected date millis, displayed month
				// state value, year range start, year range end, and displayed month. A restorer
				// must read them back in the same order.
				Object[] values = new Object[5];
				DatePickerState pickerState = (DatePickerState) second;

				values[0] = pickerState.getSelectedDateMillis();
				values[1] = ((ErrorHandler) pickerState.displayedMonthState.getValue()).value;

				IntRange yearRange = pickerState.yearRange;

				values[2] = yearRange.start;
				values[3] = yearRange.end;
				values[4] = pickerState.getDisplayedMonth();

				return CollectionHelpers.listOf(values);
			}
			case 8: {
				Composer composer = (Composer) first;
				((Integer) second).getClass();

				// Restart callback: the Integer argument is only checked for null, and the content
				// is rendered again with the given composer.
				ScreenContent.render(composer, ComposeHelper.updateChangedFlags(1));
				return unit;
			}
			case 9: {
				SaverScope saverScope = (SaverScope) first;
				Object[] values = new Object[3];
				SessionTracker2 pagerState = (SessionTracker2) second;

				values[0] = pagerState.getId();
				// The offset is clamped to the range -0.5 to 0.5 before saving. For example, 0.8
				// is stored as 0.5 and -0.7 as -0.5.
				values[1] = NumberUtils.coerceIn(pagerState.getOffset(), -0.5F, 0.5F);
				values[2] = pagerState.getLabel();

				return CollectionHelpers.listOf(values);
			}
			case 11: {
				Composer composer = (Composer) first;
				((Integer) second).getClass();

				PanelContent.render(composer, BitmaskUtils.updateChangedFlags(1));
				return unit;
			}
			case 12:
				return Encoding.Companion.Serializer.c((Encoding) first, (Map) second);
			case 13:
				return ExampleObject.Companion.Serializer.c((ExampleObject) first, (Map) second);
			case 14: {
				Scope viewModelScope = (Scope) first;
				ParametersHolder parameters = (ParametersHolder) second;

				viewModelScope.getClass();
				parameters.getClass();

				// Dependencies come from the Koin scope. The socket client is required, because
				// get fails if it is missing. The analytics tracker is optional, because getOrNull
				// may yield null.
				return new FileTransferViewModel(
						(WssWebSocketClient) viewModelScope.get(ClassNames.kotlinClassOf(WssWebSocketClient.class), null, null),
						ModuleExtKt.androidApplication(viewModelScope),
						(AnalyticsTracker) viewModelScope.getOrNull(ClassNames.kotlinClassOf(AnalyticsTracker.class), null, null));
			}
			case 15: {
				Composer composer = (Composer) first;
				((Integer) second).getClass();

				KoinSetup.bindViewModel(composer, ComposeHelper.updateChangedFlags(1));

				return unit;
			}
			case 17:
				return Header.Companion.Serializer.c((Header) first, (Map) second);
			case 18:
				return HttpParserKt.a((Character) first, (Integer) second);
			case 19:
				return HttpParserKt.b((Character) first, (Integer) second);
			case 20:
				return HttpRequestRetryConfig.g((HttpRetryModifyRequestContext) first, (HttpRequestBuilder) second);
			case 21:
				return HttpSecurityScheme.Companion.Serializer.c((HttpSecurityScheme) first, (Map) second);
			case 22: {
				Scope getScope = (Scope) first;
				ParametersHolder parameters = (ParametersHolder) second;
				getScope.getClass();
				parameters.getClass();
				return new BillingManager(ModuleExtKt.androidContext(getScope));
			}
			case 23: {
				Scope viewModelScope = (Scope) first;
				ParametersHolder parameters = (ParametersHolder) second;

				viewModelScope.getClass();
				parameters.getClass();

				BillingInfo logger;
				// A missing BillingInfo is replaced by NoOpSession.INSTANCE, so the view model
				// never receives null as its last argument.
				return new SubscriptionViewModel(ModuleExtKt.androidContext(viewModelScope),
						(BillingManager) viewModelScope.get(ClassNames.kotlinClassOf(BillingManager.class), null, null),
						(HttpClientHolder2) viewModelScope.get(ClassNames.kotlinClassOf(HttpClientHolder2.class), null, null),
						(logger = (BillingInfo) viewModelScope.getOrNull(ClassNames.kotlinClassOf(BillingInfo.class), null, null)) == null
								? NoOpSession.INSTANCE
								: logger);
			}
			case 24:
				return KoinApplicationExtKt.a((Scope) first, (ParametersHolder) second);
			case 25: {
				LazyGridItemSpanScope spanScope = (LazyGridItemSpanScope) first;
				((Integer) second).getClass();
				// Every grid item takes exactly one span, whatever its index.
				return new GridItemSpan(1L);
			}
			case 26: {
				SaverScope saverScope = (SaverScope) first;
				Integer[] values = new Integer[2];
				CommandSender state = (CommandSender) second;

				// Saves the range start, then the range end. The restore side must read them in
				// the same order.
				values[0] = state.range.start.get();
				values[1] = state.range.end.get();

				return CollectionHelpers.listOf(values);
			}
			case 27: {
				SaverScope saverScope = (SaverScope) first;
				Integer[] values = new Integer[2];
				ListPositionState positionState = (ListPositionState) second;

				// Saves the index, then the offset, as a two-element list.
				values[0] = positionState.getIndex();
				values[1] = positionState.getOffset();

				return CollectionHelpers.listOf(values);
			}
			case 28: {
				androidx.compose.runtime.saveable.SaverScope saverScope = (androidx.compose.runtime.saveable.SaverScope) first;
				Map entries = ((SavableRegistry) second).getEntries();
				// An empty registry is saved as null, so nothing is written for it instead of an
				// empty map.
				if (!entries.isEmpty()) {
					return entries;
				} else {
					return null;
				}
			}
			default:
				// Kinds 10 and 16, and any other value without its own case, end up here.
				return Link.Companion.Serializer.c((Link) first, (Map) second);
		}
	}
}
