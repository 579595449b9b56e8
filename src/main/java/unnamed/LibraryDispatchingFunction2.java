/*
 * Implements a two-argument function whose byte kind chooses a branch in invoke, while the
 * captured object supplies that branch's context. Most branches fall into four groups. Composable
 * bodies take a Composer and a changed mask and either emit UI or skip their group. Snapshot apply
 * observers take the changed Set and Snapshot, record matches under a lock, and wake channels or
 * continuations. Layout helpers build bottom-sheet anchors or order Selectables by position, and
 * small text helpers find characters or read labels. Kinds 24, 26 and 28 run in private methods.
 * Every kind without a case reaches the default branch, which expects a RemoteAction. Neither
 * field changes after construction.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.RowKt;
import kotlin.collections.CollectionsKt;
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

import kotlin.text.StringsKt;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.channels.ChannelResult;
import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.flow.internal.SafeCollector_commonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.Typography;
import androidx.compose.material3.ColorScheme;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.coroutines.CoroutineContext;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.Pair;
import kotlin.Result;
import androidx.compose.material3.SheetState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.material3.SheetValue;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.collection.MutableScatterSet;
import androidx.compose.material3.internal.MapDraggableAnchors;
import androidx.compose.runtime.snapshots.StateObjectImpl;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.foundation.text.selection.Selectable;
import androidx.compose.runtime.collection.ScatterSetWrapper;
import kotlin.jvm.internal.Ref.LongRef;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.TypographyKt;
import androidx.compose.ui.Alignment;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.foundation.layout.SizeKt;
import kotlin.jvm.internal.Ref;

/**
 * Runs one of many two-argument functions chosen by kind. The meaning of captured, p1 and p2
 * depends on kind, and a mismatched pair fails with ClassCastException on the first cast.
 */
// The library roles of DispatchingFunction2 (kinds that no app code creates), split out of it; kept out of the build.
public final class LibraryDispatchingFunction2 implements Function2 {
	/**
	 * Chooses the branch. A kind with no case falls into the default RemoteAction branch rather
	 * than failing.
	 */
	public final byte kind;
	/**
	 * Context for the branch, cast to a different type per kind, for example SheetState for kind 0
	 * and char[] for kind 27.
	 */
	public final Object captured;

	public LibraryDispatchingFunction2(byte kind, Object captured) {
		this.kind = kind;
		this.captured = captured;
	}

	private final Object showPermissionTitle(Object p1, Object p2) {
		PermissionTitleStyle style = (PermissionTitleStyle) this.captured;
		Composer composer = (Composer) p1;
		int changed = (Integer) p2;
		// shouldCompose is false only when the two low bits of changed equal 2. It and bit 0 go to
		// shouldExecute, whose answer decides between composing and skipToGroupEnd. Every
		// composable branch below repeats this test.
		boolean shouldCompose = (changed & 3) != 2;
		int forceFlag = changed & 1;
		Composer composerImpl = (Composer) composer;
		if (ComposeUiHelpers.shouldExecute(composerImpl, forceFlag, shouldCompose)) {
			String title = StringResources_androidKt.stringResource(R.string.streaming_mac_permission_title, composerImpl, 0);
			TextStyle textStyle = ((Typography) composerImpl.consume(TypographyKt.getLocalTypography())).g;
			FontWeight weight = FontWeight.Companion.getSemiBold();
			ph6.b(title, null, style.titleColor, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 196608, 0, 65498);
		} else {
			composerImpl.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}

	private final Object openDocumentWebSession(Object p1, Object p2) {
		AnswerBotConfig config = (AnswerBotConfig) this.captured;
		WebView view = (WebView) p1;
		String url = (String) p2;
		// getClass throws NullPointerException on a null view or url, so such input fails before
		// the IAM instance is fetched.
		view.getClass();
		url.getClass();
		IAMOAuth2SDK iam = IAMOAuth2SDK.Companion.getInstance(config.context);
		UserData currentUser = iam.getCurrentUser();
		// The Boolean returned is false without a current user and false if either call below
		// throws. Otherwise it is true, whatever Boolean postDelayed returned.
		boolean started = false;
		if (currentUser == null) {
			Log.w("AnswerBot", "document web session skipped - no current IAM user");
		} else {
			AtomicBoolean opened = new AtomicBoolean(false);
			Object attempt;
			try {
				// The token callback and the delayed task receive the same AtomicBoolean, view and
				// url, so both work on one shared opened flag.
				iam.openWebSessionUrl(url, currentUser, new WebSessionTokenCallback(opened, view, url), view);
				// Fallback load if the session has not opened within 15 seconds
				attempt = view.postDelayed(new ViewTask(opened, view, url, (byte) 1), 15000L);
			} catch (Throwable e) {
				// A throw from either call is wrapped as Result.Failure, so it is logged and
				// turned into a false result instead of propagating.
				attempt = new Result.Failure(e);
			}
			Throwable failure = d05.a(attempt);
			if (failure != null) {
				Log.w("AnswerBot", "document web session threw - falling back to a plain load", failure);
			}
			started = !(attempt instanceof Result.Failure);
		}
		return started;
	}

	private final Object showRequestContent(Object p1, Object p2) {
		h46 host = (h46) this.captured;
		Composer composer = (Composer) p1;
		int changed = (Integer) p2;
		boolean shouldCompose = (changed & 3) != 2;
		int forceFlag = changed & 1;
		Composer composerImpl = (Composer) composer;
		if (ComposeUiHelpers.shouldExecute(composerImpl, forceFlag, shouldCompose)) {
			boolean hostChanged = composerImpl.changed(host);
			// The dismiss callback is cached in the composition. It is rebuilt and stored only
			// when host differs from the last composition or the slot is still empty, so
			// recompositions with the same host reuse one instance.
			Object onDismissRequest = composerImpl.rememberedValue();
			if (hostChanged || onDismissRequest == Composer.Companion.getEmpty()) {
				onDismissRequest = new a56(host, (byte) 15);
				composerImpl.updateRememberedValue(onDismissRequest);
			}
			dh7.j((Function0) onDismissRequest, null, false, null, null, null, ql0.u, composerImpl, 805306368, 510);
		} else {
			composerImpl.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}

	private final Object textClassificationLabel(Object p1, Object p2) {
		TextClassification classification = (TextClassification) this.captured;
		Composer composer = (Composer) p1;
		((Integer) p2).intValue();
		Composer composerImpl = (Composer) composer;
		composerImpl.startReplaceGroup(950061013);
		// String.valueOf turns a null label into the text "null"; nothing else is emitted inside
		// the replace group.
		String label = String.valueOf(classification.getLabel());
		composerImpl.endReplaceGroup();
		return label;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		byte kind = this.kind;
		// These locals are shared by the branches. result starts null, and branches that exit
		// early return it, such as kind 0 with an unknown ordinal or kind 27 with no match.
		CancellableContinuation continuation = null;
		fi6 pairSecond = null;
		SendChannel channel = null;
		Object result = null;
		boolean defaultFlag = false;
		switch (kind) {
			case 0: {
				SheetValue candidate = SheetValue.PartiallyExpanded;
				SheetValue target = SheetValue.Expanded;
				SheetState sheetState = (SheetState) this.captured;
				IntSize sheetSize = (IntSize) p1;
				// The sheet height is the low 32 bits of the packed IntSize. With fullHeight 1000
				// and a 700-high sheet, the anchors are Hidden 1000, PartiallyExpanded 500 and
				// Expanded 300. PartiallyExpanded appears because 700 exceeds 500 and sheetState.a
				// is false. A 400-high sheet gets no PartiallyExpanded, and Expanded is 600.
				float fullHeight = qm0.h(((Constraints) p2).a);
				Map anchorMap = new LinkedHashMap<>();
				SheetValue hidden = SheetValue.Hidden;
				anchorMap.put(hidden, fullHeight);
				float sheetHeightValue = (int) (sheetSize.a & 0xffffffffL);
				float halfHeight = fullHeight / 2.0F;
				if (sheetHeightValue > halfHeight && !sheetState.a) {
					anchorMap.put(candidate, halfHeight);
				}
				int sheetHeight = (int) (sheetSize.a & 0xffffffffL);
				// A zero sheet height adds no Expanded anchor, leaving Hidden as the only key.
				// Math.max keeps Expanded at 0 or more when the sheet is taller than fullHeight.
				if (sheetHeight != 0) {
					anchorMap.put(target, Math.max(0.0F, fullHeight - sheetHeight));
				}
				MapDraggableAnchors anchors = new MapDraggableAnchors(anchorMap);
				// Pick the target anchor from the current sheet value, falling back to what exists
				int ordinal = ((SheetValue) sheetState.d.h.getValue()).ordinal();
				// Ordinal 0 picks Hidden. Ordinal 1 picks Expanded, or Hidden if that anchor is
				// missing. Ordinal 2 tries PartiallyExpanded, then Expanded, then Hidden. Any
				// other ordinal calls gs1.noWhenBranchMatched() and returns null.
				if (ordinal != 0) {
					if (ordinal != 1) {
						if (ordinal != 2) {
							gs1.noWhenBranchMatched();
							return result;
						}
						if (!anchorMap.containsKey(candidate)) {
							if (anchorMap.containsKey(target)) {
								candidate = target;
							} else {
								candidate = hidden;
							}
						}
						target = candidate;
					} else if (!anchorMap.containsKey(target)) {
						target = hidden;
					}
				} else {
					target = hidden;
				}
				// The chosen target is always a key of the anchor map, since Hidden is always
				// present and each fallback ends there.
				result = new Pair(anchors, target);
				return result;
			}
			case 1: {
				mb5 selection = (mb5) this.captured;
				fb5 layout = (fb5) p1;
				((Boolean) p2).getClass();
				// Both calls pass the text length and 0, in an order that selection.c flips; the
				// length is read from layout.f.a.a.f.
				return selection.c ? layout.c(layout.f.a.a.f.length(), 0) : layout.c(0, layout.f.a.a.f.length());
			}
			case 2: {
				oq3 observer = (oq3) this.captured;
				Set changes = (Set) p1;
				Snapshot snapshot = (Snapshot) p2;
				Ref.ObjectRef pending = new Ref.ObjectRef();
				// Everything in this branch, including the sends to channels, happens while
				// observer.b is held.
				synchronized (observer.b) {
					MutableScatterSet scopes = observer.c;
					t2 action = new t2(changes, observer, pending, (byte) 17);
					qq6.k(1, action);
					Object[] values = scopes.b;
					long[] metadata = scopes.a;
					// metadata holds one long per group of eight slot bytes. lastGroup is the last
					// group scanned, and a metadata array shorter than two longs means nothing is
					// scanned.
					int lastGroup = metadata.length - 2;
					// Visit every occupied slot of the packed hash table
					if (lastGroup >= 0) {
						int group = 0;
						while (true) {
							long word = metadata[group];
							// A group whose mask test equals the constant is skipped without
							// visiting its slots. slotCount is 8 while group is below lastGroup
							// and 7 at lastGroup, because ~(group - lastGroup) >>> 31 is 0 for a
							// negative difference and 1 for zero. The shorter last pass also ends
							// the outer loop.
							if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
								int slotCount = 8 - (~(group - lastGroup) >>> 31);
								for (int slot = 0; slot < slotCount; slot++) {
									// A low byte under 128 marks an occupied slot, whose value
									// sits at index group * 8 + slot. Shifting word right by 8
									// moves to the next slot byte.
									if ((word & 0xffL) < 128L) {
										action.invoke(values[(group << 3) + slot]);
									}
									word >>= 8;
								}
								if (slotCount != 8) {
									break;
								}
							}
							if (group == lastGroup) {
								break;
							}
							group++;
						}
					}
					// pending.element stays null unless the action filled it during the scan. Each
					// channel in it then gets one Unit through trySend, and the send result is
					// ignored.
					List channels = (List) pending.element;
					if (channels != null) {
						int size = channels.size();
						for (int index = 0; index < size; index++) {
							((SendChannel) channels.get(index)).trySend_JP2dKIU(Unit.INSTANCE);
						}
					}
				}
				return Unit.INSTANCE;
			}
			case 3: {
				a65 view = (a65) this.captured;
				Composer composer = (Composer) p1;
				int changed = (Integer) p2;
				boolean shouldCompose = (changed & 3) != 2;
				int forceFlag = changed & 1;
				Composer composerImpl = (Composer) composer;
				if (ComposeUiHelpers.shouldExecute(composerImpl, forceFlag, shouldCompose)) {
					view.getContent().invoke(composerImpl, Integer.valueOf(0));
				} else {
					composerImpl.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 4: {
				ob4 item = (ob4) this.captured;
				Composer composer = (Composer) p1;
				((Integer) p2).getClass();
				// Kinds 4, 5, 6 and 8 re-enter one composable with the captured item and a mask
				// built from 1 by updateChangedFlags. The p2 they receive is only cast.
				ew3.h(item, composer, RecomposeScopeImplKt.updateChangedFlags(1));
				return Unit.INSTANCE;
			}
			case 5: {
				d14 page = (d14) this.captured;
				Composer composer = (Composer) p1;
				((Integer) p2).getClass();
				yn4.k(page, composer, RecomposeScopeImplKt.updateChangedFlags(1));
				return Unit.INSTANCE;
			}
			case 6: {
				wh4 entry = (wh4) this.captured;
				Composer composer = (Composer) p1;
				((Integer) p2).getClass();
				entry.a(composer, RecomposeScopeImplKt.updateChangedFlags(1));
				return Unit.INSTANCE;
			}
			case 7: {
				Function1 content = (Function1) this.captured;
				Composer composer = (Composer) p1;
				int changed = (Integer) p2;
				boolean shouldCompose = (changed & 3) != 2;
				int forceFlag = changed & 1;
				Composer composerImpl = (Composer) composer;
				if (ComposeUiHelpers.shouldExecute(composerImpl, forceFlag, shouldCompose)) {
					kj4.d(UiHelpers.rememberComposableLambda(-2132046724, new c80(content, (byte) 2), composerImpl), composerImpl, 6);
				} else {
					composerImpl.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 8: {
				ts4 step = (ts4) this.captured;
				Composer composer = (Composer) p1;
				((Integer) p2).getClass();
				jq2.h(step, composer, RecomposeScopeImplKt.updateChangedFlags(1));
				return Unit.INSTANCE;
			}
			case 9: {
				RebootTimerState timer = (RebootTimerState) this.captured;
				Composer composer = (Composer) p1;
				int changed = (Integer) p2;
				boolean shouldCompose = (changed & 3) != 2;
				int forceFlag = changed & 1;
				Composer composerImpl = (Composer) composer;
				if (ComposeUiHelpers.shouldExecute(composerImpl, forceFlag, shouldCompose)) {
					// The row node is assembled by hand. The setters apply to the node that
					// createNode or useNode has just made current, so they come before the two
					// text children, and endNode closes the node opened by startReusableNode.
					Modifier modifier = SizeKt.fillMaxWidth(yb.J(Modifier.Companion, 20.0F, 16.0F), 1.0F);
					MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceEvenly(), Alignment.Companion.getCenterVertically(), composerImpl, 54);
					int keyHash = composerImpl.getCompoundKeyHash();
					CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
					Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, modifier);
					ComposeUiNode.Companion.getClass();
					Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
					composerImpl.startReusableNode();
					if (composerImpl.getInserting()) {
						composerImpl.createNode(nodeFactory);
					} else {
						composerImpl.useNode();
					}
					ComposeUiHelpers.setComposerValue(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
					ComposeUiHelpers.setComposerValue(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
					Integer boxedKeyHash = keyHash;
					ComposeUiHelpers.setComposerValue(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedKeyHash);
					ComposeUiHelpers.registerEmptyObserver(composerImpl);
					ComposeUiHelpers.setComposerValue(composerImpl, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
					String label = StringResources_androidKt.stringResource(R.string.stream_reboot_timer_label, composerImpl, 0);
					ProvidableCompositionLocal typographyKey = TypographyKt.getLocalTypography();
					TextStyle labelStyle = ((Typography) composerImpl.consume(typographyKey)).j;
					ProvidableCompositionLocal colorsKey = ColorSchemeKt.getLocalColorScheme();
					ph6.b(label, null, ((ColorScheme) composerImpl.consume(colorsKey)).q, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composerImpl, 0, 0,
							65530);
					// The value text comes from jq2.T applied to timer.remaining() and is drawn
					// semi-bold. The label uses regular weight, and both use colour q of the
					// colour scheme.
					String remaining = jq2.T(timer.remaining());
					TextStyle valueStyle = ((Typography) composerImpl.consume(typographyKey)).m;
					FontWeight weight = FontWeight.Companion.getSemiBold();
					ph6.b(remaining, null, ((ColorScheme) composerImpl.consume(colorsKey)).q, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, valueStyle, composerImpl, 196608, 0,
							65498);
					composerImpl.endNode();
				} else {
					composerImpl.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 10: {
				Recomposer recomposer = (Recomposer) this.captured;
				Set changes = (Set) p1;
				Snapshot snapshot = (Snapshot) p2;
				synchronized (recomposer.c) {
					// Changes are recorded only when the recomposer's state is at least Idle;
					// otherwise result stays null and nothing is resumed.
					if (((Recomposer.State) recomposer.u.getValue()).compareTo(Recomposer.State.Idle) >= 0) {
						MutableScatterSet invalidated = recomposer.h;
						if (changes instanceof ScatterSetWrapper) {
							MutableScatterSet changedSet = ((ScatterSetWrapper) changes).e;
							Object[] values = changedSet.b;
							long[] metadata = changedSet.a;
							int lastGroup = metadata.length - 2;
							// Visit every occupied slot of the packed hash table
							if (lastGroup >= 0) {
								int group = 0;
								while (true) {
									long word = metadata[group];
									if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
										int slotCount = 8 - (~(group - lastGroup) >>> 31);
										for (int slot = 0; slot < slotCount; slot++) {
											if ((word & 0xffL) < 128L) {
												Object value = values[(group << 3) + slot];
												// A StateObjectImpl is skipped when b(1) is false,
												// while any other value is added to recomposer.h
												// unconditionally. The plain Set path below applies
												// the same filter.
												if (!(value instanceof StateObjectImpl) || ((StateObjectImpl) value).b(1)) {
													invalidated.a(value);
												}
											}
											word >>= 8;
										}
										if (slotCount != 8) {
											break;
										}
									}
									if (group == lastGroup) {
										break;
									}
									group++;
								}
							}
						} else {
							for (Object value : changes) {
								if (value instanceof StateObjectImpl && !((StateObjectImpl) value).b(1)) {
									continue;
								}
								invalidated.a(value);
							}
						}
						// C() may return null, and result mirrors that. The continuation is
						// resumed only after the lock on recomposer.c is released.
						continuation = recomposer.C();
						result = continuation;
					}
				}
				if (result != null) {
					continuation.resumeWith(Unit.INSTANCE);
				}
				return Unit.INSTANCE;
			}
			case 11:
				return SafeCollector_commonKt.a((SafeCollector) this.captured, (Integer) p1, (CoroutineContext.Element) p2);
			case 13: {
				LongRef holder = (LongRef) this.captured;
				ah4 scope = (ah4) p1;
				Offset offset = (Offset) p2;
				// scope.a() runs before the offset is stored, so holder.element is written only after it
				// returns.
				scope.a();
				holder.element = offset.a;
				return Unit.INSTANCE;
			}
			case 14: {
				nc5 host = (nc5) this.captured;
				yd6 target = (yd6) p1;
				Context context = (Context) p2;
				Pair selection = host.d();
				// With no selection, both pair parts stay null and uf4.a still runs.
				AnnotatedString pairFirst = selection != null ? (AnnotatedString) selection.e : null;
				if (selection != null) {
					pairSecond = (fi6) selection.f;
					result = pairSecond;
				}
				uf4.a(target, context, false, pairFirst, pairSecond, host.y, new gh4(host, context, (byte) 12));
				return Unit.INSTANCE;
			}
			case 15: {
				LayoutCoordinates container = (LayoutCoordinates) this.captured;
				Selectable first = (Selectable) p1;
				Selectable second = (Selectable) p2;
				LayoutCoordinates firstLayout = first.c();
				LayoutCoordinates secondLayout = second.c();
				long secondTopLeft = 0L;
				long firstTopLeft;
				long firstBottomRight;
				if (firstLayout != null) {
					firstTopLeft = container.K(firstLayout, 0L);
					// Each box is the layout's top-left offset in container space plus its integer
					// size, packed back into a float pair with x in the high 32 bits. A null
					// layout leaves its box at all zeros, so it compares like a zero-size box at
					// the origin.
					float right = Float.intBitsToFloat((int) (firstTopLeft >> 32)) + (int) (firstLayout.n() >> 32);
					float bottom = Float.intBitsToFloat((int) (firstTopLeft & 0xffffffffL)) + (int) (firstLayout.n() & 0xffffffffL);
					long rightBits = Float.floatToRawIntBits(right);
					firstBottomRight = Float.floatToRawIntBits(bottom) & 0xffffffffL | rightBits << 32;
				} else {
					firstTopLeft = 0L;
					firstBottomRight = 0L;
				}
				long secondBottomRight;
				if (secondLayout != null) {
					secondTopLeft = container.K(secondLayout, 0L);
					float right = Float.intBitsToFloat((int) (secondTopLeft >> 32)) + (int) (secondLayout.n() >> 32);
					float bottom = Float.intBitsToFloat((int) (secondTopLeft & 0xffffffffL)) + (int) (secondLayout.n() & 0xffffffffL);
					long rightBits = Float.floatToRawIntBits(right);
					secondBottomRight = Float.floatToRawIntBits(bottom) & 0xffffffffL | rightBits << 32;
				} else {
					secondBottomRight = 0L;
				}
				int firstBottomBits = (int) (firstBottomRight & 0xffffffffL);
				float firstBottom = Float.intBitsToFloat(firstBottomBits);
				int firstTopBits = (int) (firstTopLeft & 0xffffffffL);
				float firstHeight = firstBottom - Float.intBitsToFloat(firstTopBits);
				int firstRightBits = (int) (firstBottomRight >> 32);
				float firstRight = Float.intBitsToFloat(firstRightBits);
				int firstLeftBits = (int) (firstTopLeft >> 32);
				float firstWidth = firstRight - Float.intBitsToFloat(firstLeftBits);
				int secondBottomBits = (int) (secondBottomRight & 0xffffffffL);
				float secondBottom = Float.intBitsToFloat(secondBottomBits);
				int secondTopBits = (int) (secondTopLeft & 0xffffffffL);
				float secondHeight = secondBottom - Float.intBitsToFloat(secondTopBits);
				int secondRightBits = (int) (secondBottomRight >> 32);
				float secondRight = Float.intBitsToFloat(secondRightBits);
				int secondLeftBits = (int) (secondTopLeft >> 32);
				float secondWidth = secondRight - Float.intBitsToFloat(secondLeftBits);
				// Two items share a line when their vertical overlap reaches half of either height
				// and their horizontal overlap is under half of both widths. Boxes (0,0)-(50,20)
				// and (60,5)-(100,25) overlap 15 vertically, which is at least 10, and 0
				// horizontally. Their lefts, 0 against 60, then give a negative result.
				float overlapTop = Math.max(Float.intBitsToFloat(firstTopBits), Float.intBitsToFloat(secondTopBits));
				float verticalOverlap = Math.max(0.0F, Math.min(Float.intBitsToFloat(firstBottomBits), Float.intBitsToFloat(secondBottomBits)) - overlapTop);
				float overlapLeft = Math.max(Float.intBitsToFloat(firstLeftBits), Float.intBitsToFloat(secondLeftBits));
				float horizontalOverlap = Math.max(0.0F, Math.min(Float.intBitsToFloat(firstRightBits), Float.intBitsToFloat(secondRightBits)) - overlapLeft);
				// Items sharing a line are ordered by x, all others by y
				return (!(verticalOverlap >= firstHeight * 0.5F) && !(verticalOverlap >= secondHeight * 0.5F) ? 0 : 1) != 0
						&& (!(horizontalOverlap < firstWidth * 0.5F) || !(horizontalOverlap < secondWidth * 0.5F) ? 0 : 1) != 0
						? ((Comparable) Float.valueOf(Float.intBitsToFloat(firstLeftBits)))
						.compareTo((Object) Float.valueOf(Float.intBitsToFloat(secondLeftBits)))
						: ((Comparable) Float.valueOf(Float.intBitsToFloat(firstTopBits)))
						.compareTo((Object) Float.valueOf(Float.intBitsToFloat(secondTopBits)));
			}
			case 16: {
				LabelSpec spec = (LabelSpec) this.captured;
				Composer composer = (Composer) p1;
				int changed = (Integer) p2;
				boolean shouldCompose = (changed & 3) != 2;
				int forceFlag = changed & 1;
				Composer composerImpl = (Composer) composer;
				if (ComposeUiHelpers.shouldExecute(composerImpl, forceFlag, shouldCompose)) {
					String text = StringResources_androidKt.stringResource(spec.textRes, composerImpl, 0);
					long color;
					// Each colour source is read in its own replace group, so the two branches do
					// not share slots when highlighted flips between compositions.
					if (spec.highlighted) {
						composerImpl.startReplaceGroup(697392132);
						color = ((ColorScheme) composerImpl.consume(ColorSchemeKt.getLocalColorScheme())).w;
						composerImpl.endReplaceGroup();
					} else {
						composerImpl.startReplaceGroup(697492417);
						color = ((do5) composerImpl.consume(hg5.a)).c;
						composerImpl.endReplaceGroup();
					}
					ph6.b(text, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composerImpl.consume(TypographyKt.getLocalTypography())).n, composerImpl, 0, 0,
							65530);
				} else {
					composerImpl.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 17: {
				DisplayOption option = (DisplayOption) this.captured;
				Composer composer = (Composer) p1;
				int changed = (Integer) p2;
				boolean shouldCompose = (changed & 3) != 2;
				int forceFlag = changed & 1;
				Composer composerImpl = (Composer) composer;
				if (ComposeUiHelpers.shouldExecute(composerImpl, forceFlag, shouldCompose)) {
					String name = option.name();
					Locale locale = Locale.ROOT;
					// Locale.ROOT keeps the case mapping independent of the device language. A
					// constant named FULL_SCREEN becomes "Full_screen", keeping its underscore,
					// and an empty name is left as is.
					String label = name.toLowerCase(locale);
					label.getClass();
					// Capitalize the first letter of the lower-cased constant name
					if (label.length() > 0) {
						String initial = String.valueOf(label.charAt(0));
						initial.getClass();
						String upperInitial = initial.toUpperCase(locale);
						upperInitial.getClass();
						label = upperInitial + label.substring(1);
					}
					ph6.d(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
				} else {
					composerImpl.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 18: {
				uo5 holder = (uo5) this.captured;
				Composer composer = (Composer) p1;
				int changed = (Integer) p2;
				boolean shouldCompose = (changed & 3) != 2;
				int forceFlag = changed & 1;
				Composer composerImpl = (Composer) composer;
				if (ComposeUiHelpers.shouldExecute(composerImpl, forceFlag, shouldCompose)) {
					holder.b.a(composerImpl, 0);
				} else {
					composerImpl.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 19: {
				gp5 observer = (gp5) this.captured;
				Set changes = (Set) p1;
				Snapshot snapshot = (Snapshot) p2;
				// The lock covers only the search; the channel send at the end runs after it is
				// released. Without a tracked set, we0.s0 over changes and observer.c decides the
				// result alone.
				synchronized (observer.b) {
					MutableScatterSet tracked = observer.e;
					if (tracked == null) {
						if (we0.s0((Iterable) changes, observer.c)) {
							channel = observer.g;
							result = channel;
						}
					} else {
						Object[] values = tracked.b;
						long[] metadata = tracked.a;
						int lastGroup = metadata.length - 2;
						// Look for any tracked value among the changes
						if (lastGroup >= 0) {
							int group = 0;
							scan: while (true) {
								long word = metadata[group];
								if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
									int slotCount = 8 - (~(group - lastGroup) >>> 31);
									for (int slot = 0; slot < slotCount; slot++) {
										// The first tracked value found in changes ends both loops
										// through the labelled break.
										if ((word & 0xffL) < 128L && changes.contains(values[(group << 3) + slot])) {
											channel = observer.g;
											result = channel;
											break scan;
										}
										word >>= 8;
									}
									if (slotCount != 8) {
										break;
									}
								}
								if (group == lastGroup) {
									break;
								}
								group++;
							}
						}
					}
				}
				if (result != null) {
					// One Unit is offered with trySend, which does not throw on a full or closed
					// channel. Its ChannelResult is boxed and dropped.
					ChannelResult.box_impl(channel.trySend_JP2dKIU(Unit.INSTANCE));
				}
				return Unit.INSTANCE;
			}
			case 20: {
				ws5 observer = (ws5) this.captured;
				Set changes = (Set) p1;
				Snapshot snapshot = (Snapshot) p2;
				AtomicReference pendingChanges = observer.b;
				retry: while (true) {
					// observer.b accumulates change sets without a lock. A null value becomes the
					// set itself, one stored set becomes a two-element list, and a list gets the
					// new set appended, so three calls leave [s1, s2, s3].
					Object current = pendingChanges.get();
					Collection updated;
					if (current == null) {
						updated = (Collection) changes;
					} else if (current instanceof Set) {
						updated = CollectionsKt.listOf(new Set[]{(Set) current, changes});
					} else {
						if (!(current instanceof List)) {
							// Any other stored type goes to dk0.b with the message and then to
							// uh0.b, and the branch returns result, still null.
							dk0.b("Unexpected notification");
							uh0.b();
							return result;
						}
						updated = CollectionsKt.plus((Collection) current, CollectionsKt.listOf(changes));
					}
					// A failed compareAndSet restarts from retry only when another thread changed
					// the value; if it still equals current, the same update is tried again.
					while (!pendingChanges.compareAndSet(current, updated)) {
						if (pendingChanges.get() != current) {
							continue retry;
						}
					}
					// observer.a is invoked only after the new value is stored, and only when
					// observer.c() returns true.
					if (observer.c()) {
						observer.a.invoke(new oi4((byte) 24, observer));
					}
					result = Unit.INSTANCE;
					return result;
				}
			}
			case 24:
				return this.showPermissionTitle(p1, p2);
			case 26:
				return this.showRequestContent(p1, p2);
			case 27: {
				char[] chars = (char[]) this.captured;
				CharSequence text = (CharSequence) p1;
				int startIndex = (Integer) p2;
				text.getClass();
				// The search starts at startIndex and is case-sensitive. A hit yields the pair
				// (index, 1), since every needle is one char. With chars ',' and ';', "a,b"
				// searched from 0 gives (1, 1), and from 2 gives null.
				int index = StringsKt.indexOfAny(text, chars, startIndex, false);
				if (index >= 0) {
					Integer foundAt = index;
					Integer matchLength = 1;
					result = new Pair(foundAt, matchLength);
				}
				return result;
			}
			case 28:
				return this.textClassificationLabel(p1, p2);
			default: {
				// Every kind without a case lands here, for example 12, 21 to 23, 25 and anything
				// above 28, and each needs captured to be a RemoteAction.
				RemoteAction action = (RemoteAction) this.captured;
				Composer composer = (Composer) p1;
				((Integer) p2).intValue();
				Composer composerImpl = (Composer) composer;
				composerImpl.startReplaceGroup(-1376593684);
				// The title is converted to a String inside a replace group, the same shape as
				// kind 28.
				String title = action.getTitle().toString();
				composerImpl.endReplaceGroup();
				return title;
			}
		}
	}

	/**
	 * Same as the two-argument constructor; the int argument is not stored.
	 */
	public LibraryDispatchingFunction2(Object captured, int ignored, byte kind) {
		this.kind = kind;
		this.captured = captured;
	}
}
