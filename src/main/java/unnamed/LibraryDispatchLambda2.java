/*
 * Runs a one-argument body selected by the type byte. Most bodies cast the argument and return
 * Unit, a Boolean or a looked-up value. Several branches only cast the argument and return Unit,
 * so their sole effect is the type check. Types 0, 18, 20 to 24, anything above 25 and negative
 * bytes have no case here. These go to a new DispatchLambda2 built with the same byte on every
 * such call.
 */
package unnamed;

import android.content.Context;
import androidx.compose.ui.Modifier;
import android.os.Handler;
import android.view.View;
import io.ktor.http.cio.internals.AsciiCharTree;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.text.MatchResult;
import kotlin.reflect.KProperty;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/**
 * The bodies of DispatchLambda2 that belong to library internals (semantics, locals, views,
 * nodes, regex matches, Ktor) and that nothing in the app constructs. They were split out of
 * DispatchLambda2, whose module body is built; this file stays out of the build. A type without
 * a body here is handed to DispatchLambda2.
 */
public final class LibraryDispatchLambda2 implements Function1 {
    /**
     * Set once in the constructor. It picks the branch here and is passed on unchanged to
     * DispatchLambda2 for the values this class does not handle.
     */
    public final byte type;

    public LibraryDispatchLambda2(byte b) {
        this.type = b;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.type) {
            case 1:
                {
                    SemanticsPropertyReceiver target = (SemanticsPropertyReceiver) p0;
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    SemanticsPropertyReceiver target = (SemanticsPropertyReceiver) p0;
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    LayoutPosition position = (LayoutPosition) p0;
                    return Boolean.TRUE;
                }
            case 4:
                return SettingReader.read((SettingKey) p0);
            case 5:
                return (ItemHolder) p0;
            case 6:
                {
                    CompositionLocalMap values = (CompositionLocalMap) p0;
                    CompositionLocal observed = AndroidLocals.observed;
                    // The observed local is read and its value is discarded. The result comes only
                    // from the Resources of the context local.
                    LocalReader.current(values, observed);
                    return ((Context) LocalReader.current(values, AndroidLocals.context)).getResources();
                }
            case 7:
                return SettingReader.read((SettingKey) p0);
            case 8:
                {
                    SemanticsPropertyReceiver target = (SemanticsPropertyReceiver) p0;
                    KProperty[] properties = TargetProperties.delegated;
                    // Unit is stored as the value, so the key works purely as a presence flag on
                    // the semantics target.
                    target.put(TargetKeys.primaryFlag, Unit.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 9:
                ((Long) p0).longValue();
                return Unit.INSTANCE;
            case 10:
                {
                    SemanticsPropertyReceiver target = (SemanticsPropertyReceiver) p0;
                    KProperty[] properties = TargetProperties.delegated;
                    target.put(TargetKeys.secondaryFlag, Unit.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 11:
                ((Long) p0).longValue();
                return Unit.INSTANCE;
            case 12:
                {
                    ComposeSpecHelper helper = (ComposeSpecHelper) p0;
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    SemanticsPropertyReceiver target = (SemanticsPropertyReceiver) p0;
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    AccessibleView view = (AccessibleView) p0;
                    Handler handler = view.getHandler();
                    ViewController controller = view.controller;
                    // The controller task is posted to the view's handler, so it runs later on
                    // that handler's thread rather than inside this call.
                    handler.post(new ControllerTask(controller, (byte) 3));
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    ComposeSpecHelper helper = (ComposeSpecHelper) p0;
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    View view = (View) p0;
                    return Unit.INSTANCE;
                }
            case 17:
                // True for any node that is not a TextLikeNode, so this acts as a filter that
                // drops text-like nodes.
                return !((Modifier.Node) p0 instanceof TextLikeNode);
            case 19:
                {
                    MatchResult match = (MatchResult) p0;
                    // Rebuilds a JSON-style pair that keeps the captured key from group 1 and
                    // replaces its value. For example, a match whose group 1 is token becomes
                    // "token":"<redacted>".
                    return "\"" + ((List) ((MatchResult) match).groupValues()).get(1) + "\":\"<redacted>\"";
                }
            case 25:
                return ((AsciiCharTree.Companion) null).a((CharSequence) p0);
            default:
                // A new DispatchLambda2 is created on each fall-through call, and its result is
                // returned unchanged.
                return new DispatchLambda2(this.type).invoke(p0);
        }
    }
}
