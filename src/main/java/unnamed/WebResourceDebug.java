/*
 * Renders a web document view in Compose, and provides debug helpers that format a request and its
 * response. DocumentView keeps loading, progress, error and page-title state across
 * recompositions, and starts a loading effect keyed on the url. It also handles back presses. It
 * lays out a column holding a top bar, an optional progress bar, and a box with the hosted web
 * view and its spinner and error overlays. logRequest reads the url, the cookies, a base64 cli-msg
 * query parameter and the headers of both sides. formatHeaders sorts a header map and joins it
 * into one line.
 */
package unnamed;

import android.net.Uri;
import android.util.Base64;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import com.zoho.assist.R;
import com.zoho.assistlens.shared.kbbot.WebViewLoader;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import kotlin.Result;
import androidx.compose.foundation.layout.BoxScopeInstance;

public abstract class WebResourceDebug {
    // Header names that carry credentials.
    public static final Set SENSITIVE_HEADERS = ArrayHelpers.toSet(new String[]{"authorization", "cookie", "set-cookie", "proxy-authorization"});

    /**
     * A composable: changed carries the caller's change bits for each parameter. The body is
     * skipped when nothing relevant changed. At the end, a restart object built from the same
     * arguments is registered so the view can recompose on its own.
     */
    public static final void DocumentView(String url, String title, Map headers, boolean enabled, boolean visible,
            Function0 onClose, Modifier modifier, Function1 onBack, WebViewLoader loader, Function2 onLoad,
            Function1 onNavigate, Composer composer, int changed) {
        Alignment overlayAlignment = PolicyHolder.OVERLAY_ALIGNMENT;
        Composer impl = (Composer) composer;
        impl.startRestartGroup(1177778263);
        int dirty;
        // Each parameter owns a three-bit slot starting at bit 1 (url at bits 1-3, title at bits
        // 4-6, and so on). When the caller left the slot's low two bits at 0, the composer is
        // asked, and the slot gets 4 if the value changed or 2 if it did not, shifted into place.
        if ((changed & 6) == 0) {
            dirty = (impl.changed(url) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changed(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changedInstance(headers) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.changedBoolean(enabled) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= impl.changedBoolean(visible) ? 16384 : 8192;
        }
        // The modifier's slot is always filled with both of its low bits set, so the modifier
        // never counts as changed.
        int dirtyFlags = ((0x30000 & changed) == 0 ? dirty | (impl.changedInstance(onClose) ? 131072 : 65536) : dirty) | 0x180000;
        if ((0xc00000 & changed) == 0) {
            dirtyFlags |= impl.changedInstance(onBack) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            // For loader, bit 0x8000000 of changed chooses between an equality check and an
            // instance check.
            dirtyFlags |= ((changed & 0x8000000) == 0 ? impl.changed(loader) : impl.changedInstance(loader)) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirtyFlags |= impl.changedInstance(onLoad) ? 536870912 : 268435456;
        }
        int dirtyExtra;
        // onNavigate sits alone in a second flags word using the same 4 or 2 encoding. It is
        // always checked against the composer, because the caller passes no bits for it.
        if (impl.changedInstance(onNavigate)) {
            dirtyExtra = 4;
        } else {
            dirtyExtra = 2;
        }
        Modifier resultModifier;
        // The mask keeps bit 0 and the low bit of each slot. The body runs when any slot lacks its
        // unchanged bit, when bit 0 is set, or when onNavigate reads 4; shouldExecute also
        // receives bit 0 as its second argument.
        if (impl.shouldExecute((dirtyFlags & 0x12492493) != 306783378 || (dirtyExtra & 3) != 2, dirtyFlags & 1)) {
            ColorPalette colors = MaterialThemeAccess.colorScheme(impl);
            // Remembered values are read back in the same order on every pass, so the order of
            // these remember blocks must stay fixed. Loading starts as true and progress starts at
            // 0.
            Object rememberedLoading = impl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedLoading == empty) {
                rememberedLoading = ComposeUiHelpers.mutableState(Boolean.TRUE);
                impl.updateRememberedValue(rememberedLoading);
            }
            MutableState loadingState = (MutableState) rememberedLoading;
            Object rememberedProgress = impl.rememberedValue();
            if (rememberedProgress == empty) {
                rememberedProgress = new SnapshotMutableIntStateImpl(0);
                impl.updateRememberedValue(rememberedProgress);
            }
            SnapshotMutableIntStateImpl progress = (SnapshotMutableIntStateImpl) rememberedProgress;
            Object rememberedError = impl.rememberedValue();
            if (rememberedError == empty) {
                rememberedError = ComposeUiHelpers.mutableState(null);
                impl.updateRememberedValue(rememberedError);
            }
            MutableState errorState = (MutableState) rememberedError;
            Object rememberedDocTitle = impl.rememberedValue();
            if (rememberedDocTitle == empty) {
                rememberedDocTitle = ComposeUiHelpers.mutableState(null);
                impl.updateRememberedValue(rememberedDocTitle);
            }
            MutableState docTitleState = (MutableState) rememberedDocTitle;
            // A url slot of 4 means the url changed, so the host is parsed again; otherwise the
            // host remembered from an earlier pass is reused.
            int urlFlags = dirtyFlags & 0xe;
            int urlChanged = urlFlags == 4 ? 1 : 0;
            Object rememberedHost = impl.rememberedValue();
            if (urlChanged != 0 || rememberedHost == empty) {
                rememberedHost = Uri.parse(url).getHost();
                impl.updateRememberedValue(rememberedHost);
            }
            String host = (String) rememberedHost;
            Object rememberedReference = impl.rememberedValue();
            if (rememberedReference == empty) {
                rememberedReference = new AtomicReference<>(null);
                impl.updateRememberedValue(rememberedReference);
            }
            AtomicReference reference = (AtomicReference) rememberedReference;
            // The effect object is rebuilt when the timeout text, the url or onBack changes, and
            // is then passed to launchedEffect with url as its key.
            String timeoutMessage = StringResources_androidKt.stringResource(R.string.assistlens_kbbot_document_timeout, impl, 0);
            boolean timeoutChanged = impl.changed(timeoutMessage);
            int onBackFlags = dirtyFlags & 0x1c00000;
            boolean effectInputsChanged = timeoutChanged | urlFlags == 4 | onBackFlags == 8388608;
            Object effect = impl.rememberedValue();
            if (effectInputsChanged || effect == empty) {
                effect = new ActionCoroutine3(timeoutMessage, url, onBack, loadingState, errorState, progress, null, (byte) 9);
                impl.updateRememberedValue(effect);
            }
            CoroutineHelpers.launchedEffect(impl, (Function2) effect, url);
            // The back-press callback is rebuilt only when onClose changes; it captures onClose
            // and the page title state.
            int onCloseChanged = (0x70000 & dirtyFlags) == 131072 ? 1 : 0;
            Object backCallback = impl.rememberedValue();
            if (onCloseChanged != 0 || backCallback == empty) {
                backCallback = new StateCallback(onClose, docTitleState, (byte) 4);
                impl.updateRememberedValue(backCallback);
            }
            BackPressHandler.register(false, (Function0) backCallback, impl, 0, 1);
            PaddingValues cardPadding = ModifierCompanion.padding(24.0F, 24.0F, 12);
            Modifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            Modifier columnModifier = SentinelValue.append(SessionNotesUi.background(PaddingModifiers.padding(
                    SentinelValue.append(fillMaxSize, SentinelValue.LEADING_MODIFIER), cardPadding), colors.backgroundColor,
                    cardPadding), SentinelValue.TRAILING_MODIFIER);
            MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(SentinelValue.DEFAULT_ARRANGEMENT, PolicyHolder.COLUMN_ALIGNMENT, impl, 0);
            int columnHash = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap columnLocals = impl.currentLocalMap();
            Modifier columnMaterialized = ComposeHelpers.materialize(impl, columnModifier);
            // Emits the column node: it creates a node or reuses the existing one, then sets the
            // measure policy and locals, the compound hash (only when inserting or when the hash
            // differs), and the modifier.
            impl.startReusableNode();
            boolean inserting = impl.inserting;
            Function0 nodeFactory = NodeTypes.CONSTRUCTOR;
            if (inserting) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            ScreenContentLambda4 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUiHelpers.setComposerValue(impl, setMeasurePolicy, columnPolicy);
            ScreenContentLambda4 setLocalMap = Shared.SET_LOCAL_MAP;
            ComposeUiHelpers.setComposerValue(impl, setLocalMap, columnLocals);
            ScreenContentLambda4 setHash = Shared.SET_HASH;
            if (impl.inserting || !Checks.areEqual(impl.rememberedValue(), columnHash)) {
                ComplianceBuilder.applyHash(columnHash, impl, columnHash, setHash);
            }
            ScreenContentLambda4 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUiHelpers.setComposerValue(impl, setModifier, columnMaterialized);
            // The flags shift title's slot down to url's position and onClose's slot to the next
            // one, so the top bar sees the same change state.
            BitmaskUtils.TopBar(title, onClose, null, impl, dirtyFlags >> 3 & 0xe | dirtyFlags >> 12 & 0x70);
            boolean loading = (Boolean) loadingState.getValue();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // The linear bar shows only while loading and while the percentage is from 1 to 99.
            // Each branch opens a replace group with its own key so the two shapes stay apart, and
            // end(false) then closes it.
            if (loading) {
                int percent = progress.getInt();
                if (1 <= percent && percent < 100) {
                    impl.startReplaceGroup(-721380260);
                    long progressColor = colors.progressColor;
                    long trackColor = colors.progressTrackColor;
                    Modifier barModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 2.0F);
                    Object progressLambda = impl.rememberedValue();
                    if (progressLambda == empty) {
                        // The progress lambda is created once and reads the shared progress state,
                        // so the bar follows later updates without being rebuilt.
                        progressLambda = new ProgressLambda((byte) 9, progress);
                        impl.updateRememberedValue(progressLambda);
                    }
                    ProgressIndicators.linear((Function0) progressLambda, barModifier, progressColor, trackColor, 0, 0.0F, null, impl, 54, 112);
                } else {
                    impl.startReplaceGroup(-728895807);
                }
            } else {
                impl.startReplaceGroup(-728895807);
            }
            impl.end(false);
            MeasurePolicy boxPolicy = BoxPolicies.boxPolicy(PolicyHolder.BOX_ALIGNMENT, false);
            int boxHash = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap boxLocals = impl.currentLocalMap();
            Modifier boxMaterialized = ComposeHelpers.materialize(impl, fillMaxSize);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            ComposeUiHelpers.setComposerValue(impl, setMeasurePolicy, boxPolicy);
            ComposeUiHelpers.setComposerValue(impl, setLocalMap, boxLocals);
            if (impl.inserting || !Checks.areEqual(impl.rememberedValue(), boxHash)) {
                ComplianceBuilder.applyHash(boxHash, impl, boxHash, setHash);
            }
            ComposeUiHelpers.setComposerValue(impl, setModifier, boxMaterialized);
            // The web view factory is rebuilt when any input it captures changes: enabled,
            // visible, onNavigate, onLoad, onBack, the url, the loader, the headers, the host or
            // the reference holder.
            boolean enabledChanged = (dirtyFlags & 0x1c00) == 2048;
            boolean loaderInputsChanged = impl.changedInstance(reference) | enabledChanged | (dirtyExtra & 0xe) == 4
                    | (0x70000000 & dirtyFlags) == 536870912 | (0xe000 & dirtyFlags) == 16384
                    | impl.changedInstance(headers) | impl.changed(host) | urlFlags == 4 | onBackFlags == 8388608
                    | ((0xe000000 & dirtyFlags) == 67108864 || (dirtyFlags & 0x8000000) != 0 && impl.changedInstance(loader));
            Object viewFactory = impl.rememberedValue();
            if (loaderInputsChanged || viewFactory == empty) {
                viewFactory = new WebResourceDebugLoad(visible, loader, url, headers, enabled, reference, onNavigate, onLoad,
                        progress, host, loadingState, errorState, onBack, docTitleState);
                impl.updateRememberedValue(viewFactory);
            }
            ComposeRunner.hostView((Function1) viewFactory, fillMaxSize, null, impl, 48);
            boolean stillLoading = (Boolean) loadingState.getValue();
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // While loading is true, a 40-wide spinner is drawn over the web view, placed by the
            // overlay alignment.
            if (stillLoading) {
                impl.startReplaceGroup(1857543857);
                long spinnerColor = colors.spinnerColor;
                ProgressIndicators.circular(SizeModifiers.size(boxScope.align(emptyModifier, overlayAlignment), 40.0F), spinnerColor,
                        0.0F, 0L, 0, 0.0F, impl, 0, 60);
            } else {
                impl.startReplaceGroup(1836272711);
            }
            impl.end(false);
            String error = (String) errorState.getValue();
            // A non-null error adds the message text at 14 sp with 24 of horizontal padding,
            // placed by the same overlay alignment.
            if (error == null) {
                impl.startReplaceGroup(1857820717);
            } else {
                impl.startReplaceGroup(1857820718);
                long messageColor = colors.messageColor;
                TextStyle style = (TextStyle) impl.consume(MaterialThemeAccess.LOCAL_TEXT_STYLE);
                long fontSize = UnitHelpers.sp(14);
                MarginKt.text(error, PaddingHelpers.horizontalPadding(boxScope.align(emptyModifier, overlayAlignment), 24.0F),
                        messageColor, fontSize, null, style, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, impl,
                        3072, 0, 130480);
            }
            // Closes the error group, then the box node and the column node opened above.
            impl.end(false);
            impl.end(true);
            impl.end(true);
            resultModifier = emptyModifier;
        } else {
            // When the body is skipped, the existing content is kept and the original modifier
            // goes to the restart object.
            impl.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new DocumentViewRestart(url, title, headers, enabled, visible, onClose, resultModifier, onBack,
                    loader, onLoad, onNavigate, changed));
        }
    }

    /**
     * Returns "none" for an empty map. Otherwise it sorts the entries with a SortKeyComparator and
     * joins them with ", ", formatting each entry with a ProtocolStatus.
     */
    public static final String formatHeaders(Map headers) {
        if (headers.isEmpty()) {
            return "none";
        }
        return CollectionHelpers.joinToString(CollectionHelpers.sortedWith((Iterable) headers.entrySet(), new SortKeyComparator((byte) 24)),
                ", ", null, null, new ProtocolStatus((byte) 8), 30);
    }

    // Builds the request and response summary lines; the results are not used.
    public static final void logRequest(WebResourceRequest request, WebResourceResponse response) {
        String url = request.getUrl().toString();
        Object cookieResult;
        // Any exception from the cookie lookup becomes a Result.Failure, so cookies is null on
        // failure.
        try {
            cookieResult = CookieManager.getInstance().getCookie(url);
        } catch (Throwable e) {
            cookieResult = new Result.Failure(e);
        }
        boolean cookieFailed = cookieResult instanceof Result.Failure;
        Map<String, String> responseHeaders = null;
        String cookies = (String) (cookieFailed ? null : cookieResult);
        Object messageResult;
        try {
            // The cli-msg parameter is base64-decoded with default flags and read as text. A
            // missing parameter and any decoding error both leave clientMessage null, which is
            // shown as absent/undecodable.
            String queryParameter = request.getUrl().getQueryParameter("cli-msg");
            if (queryParameter != null) {
                byte[] decoded = Base64.decode(queryParameter, 0);
                messageResult = new String(decoded, CharsetHolder.MESSAGE_CHARSET);
            } else {
                messageResult = null;
            }
        } catch (Throwable e) {
            messageResult = new Result.Failure(e);
        }
        String clientMessage = (String) (messageResult instanceof Result.Failure ? null : messageResult);
        request.getMethod();
        request.isForMainFrame();
        "  url=".concat(url);
        "  cli-msg=".concat(clientMessage == null ? "absent/undecodable" : clientMessage);
        // A null header map on either side is replaced with CenterAlignment.EMPTY before
        // formatting.
        Map<String, String> requestHeaders = request.getRequestHeaders();
        Map emptyHeaders = CenterAlignment.EMPTY;
        "  request headers: ".concat(formatHeaders(requestHeaders == null ? emptyHeaders : requestHeaders));
        // Cookies are split on ';' only when the lookup succeeded and returned a value.
        if (cookies != null) {
            StringUtils.split(cookies, new char[]{';'}).size();
        }
        // The status is the response's status code, or "n/a" when there is no response.
        Object status = response != null ? Integer.valueOf(response.getStatusCode()) : "n/a";
        if (response != null) {
            response.getReasonPhrase();
        }
        status.toString();
        if (response != null) {
            responseHeaders = response.getResponseHeaders();
        }
        "  response headers: ".concat(formatHeaders(responseHeaders != null ? responseHeaders : emptyHeaders));
    }
}
