/*
 * Runs one of many unrelated one-argument actions, chosen by the id fixed at construction. The
 * actions list text-processing activities, set render flags, fill keyframe animation specs, and
 * clip content drawing. Others build state holders, reset an audio session, split regex matches,
 * and forward to OpenAPI and Ktor builder helpers. Branches that configure their argument return
 * Unit, and the others return the value they build. No state is kept in the instance between
 * calls.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import kotlin.Unit;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import io.ktor.client.plugins.api.ClientPluginBuilder;
import io.ktor.client.plugins.observer.ResponseObserverKt;
import io.ktor.http.RangesSpecifier;
import io.ktor.openapi.MediaType;
import io.ktor.openapi.RequestBody;
import io.ktor.openapi.Response;
import io.ktor.openapi.Responses;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.runtime.snapshots.SnapshotMutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.animation.core.KeyframesSpec;
import androidx.compose.ui.graphics.Canvas;
import kotlin.jvm.functions.Function1;

import androidx.compose.animation.core.Animatable;
import kotlin.text.MatchResult;
import androidx.compose.ui.graphics.drawscope.DrawContext;
// A group of small one-argument functions; the id picks which one runs.
// The library roles of OpcodeDispatcher (kinds that no app code creates), split out of it; kept out of the build.
public final class LibraryOpcodeDispatcher implements Function1 {
    /**
     * Ids without a case, namely 0, 1, 16, 17, 18, 24 and any value above 28 or below 0, reach the
     * default branch, which treats arg as a String.
     */
    public final byte id;

    public LibraryOpcodeDispatcher(byte b) {
        this.id = b;
    }

    /**
     * arg must be of the type the chosen branch casts it to, or a ClassCastException is thrown;
     * branches that only set fields return Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object arg) {
        Object result;
        // Stays null unless case 14 transforms a non-null value.
        Object resolved = null;
        switch (this.id) {
            case 2:
                // Asks the package manager, with no flags, for activities that handle PROCESS_TEXT
                // on plain text.
                List<ResolveInfo> activities = ((Context) arg).getPackageManager().queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0);
                // Sized to the full query result, which is the most the filtered list can hold.
                ArrayList filtered = new ArrayList(activities.size());
                int size = activities.size();
                for (int i = 0; i < size; i++) {
                    Object candidate = (ResolveInfo) activities.get(i);
                    Context context = (Context) arg;
                    // Activities of other apps are kept only if exported and their permission is granted
                    if (!context.getPackageName().equals(((ResolveInfo) candidate).activityInfo.packageName)) {
                        ActivityInfo activityInfo = ((ResolveInfo) candidate).activityInfo;
                        // A checkSelfPermission result of 0 means the permission is granted, so
                        // any other result drops the activity; this app's own activities skip both
                        // checks.
                        if (!activityInfo.exported || (activityInfo.permission != null && context.checkSelfPermission(((ResolveInfo) candidate).activityInfo.permission) != 0)) {
                            continue;
                        }
                    }
                    filtered.add(candidate);
                }
                result = filtered;
                break;
            case 3:
                RenderState renderState = (RenderState) arg;
                // Sets both flags, while case 10 sets only the primary one.
                renderState.primaryFlag = true;
                renderState.secondaryFlag = true;
                result = Unit.INSTANCE;
                break;
            case 6:
                KeyframesSpec.KeyframesSpecConfig rotationBuilder = (KeyframesSpec.KeyframesSpecConfig) arg;
                // A six-second quarter-turn cycle: the value reaches 90 at 300 ms and holds until
                // 1500, then steps to 180 by 1800, to 270 by 3300 and to 360 by 4800, with each
                // 90° step taking 300 ms followed by a 1200 ms hold; the standard easing is set
                // only on the 300 ms keyframe.
                rotationBuilder.durationMillis = 6000;
                rotationBuilder.at(Float.valueOf(90.0f), 300).easing = EasingDefaults.standard;
                rotationBuilder.at(Float.valueOf(90.0f), 1500);
                rotationBuilder.at(Float.valueOf(180.0f), 1800);
                rotationBuilder.at(Float.valueOf(180.0f), 3000);
                rotationBuilder.at(Float.valueOf(270.0f), 3300);
                rotationBuilder.at(Float.valueOf(270.0f), 4500);
                rotationBuilder.at(Float.valueOf(360.0f), 4800);
                rotationBuilder.at(Float.valueOf(360.0f), 6000);
                result = Unit.INSTANCE;
                break;
            case 8:
                ContentDrawScope contentDrawer = (ContentDrawScope) arg;
                DrawContext drawNode = contentDrawer.getDrawContext();
                long drawSize = drawNode.getSize();
                // Saves the canvas, clips it so that nothing above the top edge is drawn while
                // sideways and downward overflow stays, then draws the content; the finally block
                // restores the canvas even if drawing throws.
                drawNode.getCanvas().save();
                try {
                    ((Canvas) drawNode.canvas).clipRect(-3.4028235E38f, 0.0f, Float.MAX_VALUE, Float.MAX_VALUE, 1);
                    contentDrawer.drawContent();
                } finally {
                    ComplianceBuilder.restoreCanvas(drawNode, drawSize);
                }
                result = Unit.INSTANCE;
                break;
            case 9:
                Float f = (Float) arg;
                f.floatValue();
                // Wraps the initial float in an Animatable that uses the float converter.
                result = new FlowCollector3(new Animatable(f, ComposeBox.floatConverter, null, 12));
                break;
            case 10:
                RenderState flaggedState = (RenderState) arg;
                flaggedState.primaryFlag = true;
                result = Unit.INSTANCE;
                break;
            case 11:
                result = RangesSpecifier.a((String) arg);
                break;
            case 12:
                KeyframesSpec.KeyframesSpecConfig offsetBuilder = (KeyframesSpec.KeyframesSpecConfig) arg;
                // A 300 ms shake through 0, -8, 8, -4, 4 and back to 0 at 60 ms steps, so the
                // swing halves after the first pair.
                offsetBuilder.durationMillis = 300;
                Float zero = Float.valueOf(0.0f);
                offsetBuilder.at(zero, 0);
                offsetBuilder.at(Float.valueOf(-8.0f), 60);
                offsetBuilder.at(Float.valueOf(8.0f), 120);
                offsetBuilder.at(Float.valueOf(-4.0f), 180);
                offsetBuilder.at(Float.valueOf(4.0f), 240);
                offsetBuilder.at(zero, 300);
                result = Unit.INSTANCE;
                break;
            case 13:
                ((Stroked) ((StrokeOwner) arg)).setValue(-1.0f);
                result = Unit.INSTANCE;
                break;
            case 14:
                Registry registry = DrawState.registry;
                StateHolder stateHolder = (StateHolder) arg;
                // Only snapshot-backed holders are converted: a non-null value goes through the
                // registry's transform, a null one stays null, and the holder's mutation policy
                // carries over to the new BooleanStateFlow.
                if (stateHolder instanceof SnapshotMutableState) {
                    SnapshotMutableState valueResolvable = (SnapshotMutableState) stateHolder;
                    if (valueResolvable.getValue() != null) {
                        Object value = valueResolvable.getValue();
                        value.getClass();
                        resolved = ((Function1) registry.transform).invoke(value);
                    }
                    SnapshotMutationPolicy policy = valueResolvable.getPolicy();
                    policy.getClass();
                    result = new BooleanStateFlow(resolved, policy);
                    break;
                } else {
                    // Any other holder type goes to failRequirement, and the result is null if
                    // that call returns.
                    Errors2.failRequirement("Failed requirement.");
                    result = resolved;
                    break;
                }
            case 15:
                ObserverHolder mediaObserver = (ObserverHolder) arg;
                mediaObserver.getClass();
                RemoteAudioSession remoteAudioSession = mediaObserver.session;
                // Resets the session only when the observer is active and the current state equals
                // CheckAction; otherwise nothing changes.
                if (!mediaObserver.isActive() || !SupportUiUtils.areEqualNullable(remoteAudioSession.mutableState.getValue(), CheckAction.INSTANCE)) {
                    result = Unit.INSTANCE;
                    break;
                } else {
                    remoteAudioSession.setState(ResetAction.INSTANCE);
                    result = Unit.INSTANCE;
                    break;
                }
            case 19:
                ObserverHolder streamingErrorMediator = (ObserverHolder) arg;
                streamingErrorMediator.getClass();
                RemoteAudioSession streamingSession = streamingErrorMediator.session;
                // Same reset check as case 15, on the same holder type.
                if (!streamingErrorMediator.isActive() || !SupportUiUtils.areEqualNullable(streamingSession.mutableState.getValue(), CheckAction.INSTANCE)) {
                    result = Unit.INSTANCE;
                    break;
                } else {
                    streamingSession.setState(ResetAction.INSTANCE);
                    result = Unit.INSTANCE;
                    break;
                }
            case 20:
                MatchResult settings = (MatchResult) arg;
                settings.getClass();
                MatchResult regexMatch = (MatchResult) settings;
                // Takes group 2, or group 3 when group 2 matched empty, then splits it on commas;
                // for example, an empty group 2 with group 3 "a,b" splits "a,b".
                CharSequence charSequence = (CharSequence) ((List) regexMatch.getGroupValues()).get(2);
                CharSequence source = charSequence.length() == 0 ? (String) ((List) regexMatch.getGroupValues()).get(3) : charSequence;
                char[] separators = {','};
                result = TextHelpers.split(source, separators);
                break;
            case 21:
                CodecType codecType = (CodecType) arg;
                codecType.getClass();
                result = codecType.value;
                break;
            case 22:
                ((ApprovalState) arg).getClass();
                result = Unit.INSTANCE;
                break;
            case 23:
                // Cases 23, 26, 27 and 28 forward the builder to Ktor OpenAPI or client-plugin
                // helpers.
                result = RequestBody.Builder.b((MediaType.Builder) arg);
                break;
            case 26:
                result = Response.Builder.a((MediaType.Builder) arg);
                break;
            case 27:
                result = ResponseObserverKt.a((ClientPluginBuilder) arg);
                break;
            case 28:
                result = Responses.Builder.a((Response.Builder) arg);
                break;
            case 4:
                KeyframesSpec.KeyframesSpecConfig pathBuilder = (KeyframesSpec.KeyframesSpecConfig) arg;
                // A 1332 ms spec that rises from 0 at the start to 290 at 666 ms, with
                // InterpolationType easing on the first keyframe.
                pathBuilder.durationMillis = 1332;
                pathBuilder.at(Float.valueOf(0.0f), 0).easing = InterpolationType.INSTANCE;
                pathBuilder.at(Float.valueOf(290.0f), 666);
                result = Unit.INSTANCE;
                break;
            case 5:
                KeyframesSpec.KeyframesSpecConfig delayedBuilder = (KeyframesSpec.KeyframesSpecConfig) arg;
                delayedBuilder.durationMillis = 1332;
                delayedBuilder.at(Float.valueOf(0.0f), 666).easing = InterpolationType.INSTANCE;
                // Reads durationMillis back, so the last keyframe lands at 1332 ms; unlike case 4,
                // the value holds at 0 for the first half and rises to 290 in the second.
                delayedBuilder.at(Float.valueOf(290.0f), delayedBuilder.durationMillis);
                result = Unit.INSTANCE;
                break;
            case 7:
                DrawHelper.applyKind((DrawScope) arg, PaintKind.DEFAULT);
                result = Unit.INSTANCE;
                break;
            case 25:
                Holder holder = (Holder) arg;
                holder.getClass();
                FormatSpec defaultSpec = FormatDefaults.defaultSpec;
                result = TextEncoder.encode(holder.value);
                break;
            default:
                // The unlisted ids parse the String through the Responses companion serializer.
                result = Responses.Companion.Serializer.b((String) arg);
                break;
        }
        return result;
    }
}
