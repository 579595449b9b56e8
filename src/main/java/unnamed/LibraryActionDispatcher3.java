/*
 * Turns one Object into a result through a switch on the byte variant fixed at construction, so
 * one class can stand for many unrelated one-argument functions. Each case first casts the
 * argument to the type it expects, then either returns Unit, with or without a side effect on that
 * object, or returns a value built from it: an OkHttp or Ktor builder result, a ContextBundle read
 * from composition locals, a connection flag, a notification rank or timestamp, or a
 * ContentTransform for a screen change. The cases share no state; the variant is the only field.
 * An argument of the wrong type for the variant fails with ClassCastException at the cast.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import android.content.Context;

import com.zoho.assist.app.mobile.core.push.PendingNotification;

import io.ktor.client.engine.okhttp.OkHttpConfig;
import io.ktor.client.engine.okhttp.OkHttpEngine;
import io.ktor.openapi.MediaType;
import io.ktor.openapi.Parameter;
import io.ktor.openapi.Parameters;

import okhttp3.OkHttpClient;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.unit.Density;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ContentTransform;

/**
 * One callable class that does a different job for each variant value; any value above 28 falls to
 * the default branch.
 */
// The library roles of ActionDispatcher3 (kinds that no app code creates), split out of it; kept out of the build.
public final class LibraryActionDispatcher3 implements Function1 {

    /**
     * Selects the switch case in invoke; values from -128 to -1 reach the default branch just as
     * values above 28 do.
     */
    public final byte variant;

    public LibraryActionDispatcher3(byte variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ContentTransform stateHolder;
        Unit unitValue = Unit.INSTANCE;
        ContextBundle noBundle = null;
        // Cases 6, 7, 17 and 27 only cast the argument and return Unit, so their one effect is the
        // ClassCastException on an argument of the wrong type.
        switch (this.variant) {
            case 0:
                PointerEvent pointerEvent = (PointerEvent) obj;
                LayoutNode layoutNode = pointerEvent.y;
                try {
                    // B1(true) is called only when t() returns true; anything thrown there is
                    // first passed to Z of the LayoutNode held in the event's y field.
                    if (pointerEvent.t()) {
                        pointerEvent.B1(true);
                    }
                    return unitValue;
                } catch (Throwable th) {
                    layoutNode.Z(th);
                    throw null;
                }
            case 1:
                PointerEvent pointerEvent2 = (PointerEvent) obj;
                // A null handle is skipped; otherwise it must be a Releasable, and release is
                // called on it.
                Handle handle = pointerEvent2.X;
                if (handle != null) {
                    ((Releasable) handle).release();
                }
                return unitValue;
            case 2:
                ((Long) obj).getClass();
                return unitValue;
            case 3:
                ChildSession childSession = (ChildSession) obj;
                // The parent is invalidated only while the child session is active; inactive
                // sessions leave the parent untouched.
                if (childSession.isActive()) {
                    childSession.parent.invalidate();
                }
                return unitValue;
            case 4:
                return OkHttpConfig.a((OkHttpClient.Builder) obj);
            case 5:
                return OkHttpEngine.R((OkHttpClient) obj);
            case 6:
                DrawScope drawTarget = (DrawScope) obj;
                return unitValue;
            case 7:
                DrawScope drawTarget2 = (DrawScope) obj;
                return unitValue;
            case 8:
                CompositionLocalMap compositionLocalMap = (CompositionLocalMap) obj;
                int i = ContextLocals.stable;
                // Context, density and owner info are each read from the given CompositionLocalMap
                // through LocalReader.valueOf; the bundle pairs the owner's first and second with
                // the context and density, and when no owner info is found the result is null
                // rather than a partial bundle.
                Context context = (Context) LocalReader.valueOf(compositionLocalMap, CompositionLocals.context);
                Density density = (Density) LocalReader.valueOf(compositionLocalMap, UiLocals.density);
                OwnerInfo ownerInfo = (OwnerInfo) LocalReader.valueOf(compositionLocalMap, OwnerLocals.owner);
                if (ownerInfo != null) {
                    return new ContextBundle(context, density, ownerInfo.first, ownerInfo.second);
                }
                return noBundle;
            case 9:
                LayoutNode layoutNode2 = (LayoutNode) obj;
                // Cases 9 to 15 each act on the LayoutNode only when I() returns true; 12 and 13
                // both call V(false), and 14 and 15 both call T(false), so each of those pairs
                // behaves the same.
                if (layoutNode2.I()) {
                    LayoutNode.U(layoutNode2, false, 7);
                }
                return unitValue;
            case 10:
                LayoutNode layoutNode3 = (LayoutNode) obj;
                if (layoutNode3.I()) {
                    LayoutNode.W(layoutNode3, false, 7);
                }
                return unitValue;
            case 11:
                LayoutNode layoutNode4 = (LayoutNode) obj;
                if (layoutNode4.I()) {
                    layoutNode4.G();
                }
                return unitValue;
            case 12:
                LayoutNode layoutNode5 = (LayoutNode) obj;
                if (layoutNode5.I()) {
                    layoutNode5.V(false);
                }
                return unitValue;
            case 13:
                LayoutNode layoutNode6 = (LayoutNode) obj;
                if (layoutNode6.I()) {
                    layoutNode6.V(false);
                }
                return unitValue;
            case 14:
                LayoutNode layoutNode7 = (LayoutNode) obj;
                if (layoutNode7.I()) {
                    layoutNode7.T(false);
                }
                return unitValue;
            case 15:
                LayoutNode layoutNode8 = (LayoutNode) obj;
                if (layoutNode8.I()) {
                    layoutNode8.T(false);
                }
                return unitValue;
            case 16:
                obj.getClass();
                // Returns the negation of isConnected, so a connected state gives false and a
                // disconnected one true; a null argument throws from getClass before the cast.
                return Boolean.valueOf(!((ConnectionState2) obj).isConnected());
            case 17:
                ComposeSpecHelper composeSpecHelper = (ComposeSpecHelper) obj;
                return unitValue;
            case 18:
                Function0 function0 = (Function0) obj;
                function0.getClass();
                // Runs the given function once and discards what it returns; a null function
                // throws from getClass instead.
                function0.invoke();
                return unitValue;
            case 19:
                // Cases 19 to 23 each hand the builder to one builder helper and return whatever
                // it returns; the variant alone picks the helper.
                return Parameter.Builder.a((MediaType.Builder) obj);
            case 20:
                return Parameters.Builder.a((Parameter.Builder) obj);
            case 21:
                return Parameters.Builder.d((Parameter.Builder) obj);
            case 22:
                return Parameters.Builder.b((Parameter.Builder) obj);
            case 23:
                return Parameters.Builder.c((Parameter.Builder) obj);
            case 24:
                RenderState renderState = (RenderState) obj;
                renderState.getClass();
                // Both pending flags are set together on the same state; no case here clears
                // either of them.
                renderState.pendingLayout = true;
                renderState.pendingDraw = true;
                return unitValue;
            case 25:
                PendingNotification pendingNotification = (PendingNotification) obj;
                pendingNotification.getClass();
                String str = pendingNotification.notificationType;
                int rank = 1;
                // Ranks a notification by its type: N1 gives 0, N2 1, N3 2, N4 3, N5 4 and any
                // other type 5, so a notification of type N3 gets 2 and one of type X gets 5. A
                // null type throws NullPointerException, because a switch on a String calls
                // hashCode on it.
                switch (str) {
                    case "N1":
                        rank = 0;
                        break;
                    case "N2":
                        break;
                    case "N3":
                        rank = 2;
                        break;
                    case "N4":
                        rank = 3;
                        break;
                    case "N5":
                        rank = 4;
                        break;
                    default:
                        rank = 5;
                        break;
                }
                return Integer.valueOf(rank);
            case 26:
                PendingNotification pendingNotification2 = (PendingNotification) obj;
                pendingNotification2.getClass();
                // Returns the notification's timestamp field as stored, with no conversion.
                return pendingNotification2.timestamp;
            case 27:
                StrokeOwner strokeOwner = (StrokeOwner) obj;
                return unitValue;
            case 28:
                ViewHolder viewHolder = (ViewHolder) obj;
                // r() is called only while the view holder reports that it is attached to a
                // window.
                if (viewHolder.isAttachedToWindow()) {
                    viewHolder.r();
                }
                return unitValue;
            default:
                ScreenOwner screenOwner = (ScreenEntry) obj;
                screenOwner.getClass();
                // Any screen state other than MAIN gets an enter built from HistoryFormatter
                // variant 23 and an exit from OpcodeDispatcher variant 0; MAIN gets
                // OpcodeDispatcher variant 1 on enter and that same HistoryFormatter variant on
                // exit, so the HistoryFormatter side swaps between enter and exit.
                if (screenOwner.getScreenState() != ScreenState.MAIN) {
                    EnterTransition enterAnimation = AnimationFactory.enter(new HistoryFormatter((byte) 23));
                    stateHolder = new ContentTransform(enterAnimation, AnimationFactory.exit(new OpcodeDispatcher((byte) 0)));
                } else {
                    stateHolder = new ContentTransform(AnimationFactory.enter(new OpcodeDispatcher((byte) 1)), AnimationFactory.exit(new HistoryFormatter((byte) 23)));
                }
                return stateHolder;
        }
    }
}
