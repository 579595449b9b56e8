/*
 * Emits one fixed piece of Compose UI into the Composer passed as the second argument, chosen by
 * the byte given to the constructor, and then returns Unit. Every branch runs the same steps in
 * the same order. It casts the receiver scope, the Composer and the boxed changed flags,
 * null-checks the scope, and derives hasChanges from the flags. It then either emits its content
 * or calls skipToGroupEnd, depending on ComposeUiHelpers.shouldExecute. Most branches emit a
 * single string resource through ph6.b or ph6.d; a few add an icon and a spacer, emit a spacer
 * alone, or draw a clipped Box. The only state kept between calls is the static ge0.c, which the
 * download branch fills the first time it finds it null and reads on later calls.
 */
package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import com.zoho.assist.R;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.material3.Typography;
import androidx.compose.material3.ColorScheme;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.material3.SliderState;
import androidx.compose.material3.TypographyKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

/**
 * Compose content lambda that picks one of 30 fixed bodies by switchIndex. Each instance runs only
 * the branch chosen at construction, so one class serves many call sites that differ only in what
 * they emit.
 */
// The library roles of ComposableContentSwitch (kinds that no app code creates), split out of it; kept out of the build.
public final class LibraryComposableContentSwitch implements Function3 {
    /**
     * Set once in the constructor and never reassigned, so every invoke on one instance takes the
     * same branch. Index 17, every negative byte and every value above 28 reach the default
     * branch, which shows common_ok through ph6.d.
     */
    public final byte switchIndex;

    /**
     * Any byte is accepted and no range check is made. An unexpected index therefore gives no
     * error; it only shows up as the default branch's output on screen.
     */
    public LibraryComposableContentSwitch(byte switchIndex) {
        this.switchIndex = switchIndex;
    }

    /**
     * Called with the receiver scope, the Composer and the changed flags boxed as an Integer, in
     * that order. A wrongly typed argument fails at the casts with ClassCastException before
     * anything is emitted. A null receiver fails at scope.getClass(), and a null third argument
     * fails at intValue(), both with NullPointerException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Only case 20 writes or reads this variable. It holds either the cached vector or a newly
        // built one, and is then passed to IconKt.Icon.
        ImageVector downloadIcon;
        // The field is final, so this local copy matches it for the whole call and the switch
        // cannot change branch partway through.
        byte index = this.switchIndex;
        // Every branch returns this same Unit.INSTANCE, whether it emitted content or skipped. The
        // return value tells the caller nothing about which path ran.
        Unit unit = Unit.INSTANCE;
        // Set when the group must be (re)composed rather than skipped
        boolean hasChanges = false;
        // Modifier.Companion is the empty modifier, and each branch builds its chain from it. No
        // modifier supplied by the caller reaches the emitted content.
        Modifier.Companion modifier = Modifier.Companion;
        // Several indices give identical output, so changing one does not change its twins. Cases
        // 8, 18 and default all show common_ok through ph6.d. Cases 7, 11, 19 and 28 all show
        // common_cancel through ph6.d. Cases 5 and 9 are the same styled sign-up text.
        switch (index) {
            case 0: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                // The flags arrive boxed. Unboxing a null third argument throws
                // NullPointerException here, before anything is emitted.
                int changed = ((Integer) obj3).intValue();
                // getClass() is used only to fail fast on a null receiver. The scope is not read
                // again in this branch.
                scope.getClass();
                // The mask 17 keeps bits 0 and 4. hasChanges stays false only when bit 4 is set
                // and bit 0 is clear. For example, changed = 16 gives 16 & 17 = 16, so it stays
                // false; changed = 17 gives 17, so it becomes true; changed = 0 gives 0, so it
                // also becomes true.
                if ((changed & 17) != 16) {
                    hasChanges = true;
                }
                // This cast is to the type composer already has. composerImpl is the reference
                // used for every emit and skip call below.
                Composer composerImpl = (Composer) composer;
                // The decision to emit is left to ComposeUiHelpers.shouldExecute. It receives only
                // bit 0 of changed (through changed & 1) together with hasChanges.
                if (ComposeUiHelpers.shouldExecute(composerImpl, changed & 1, hasChanges)) {
                    // The icon, the spacer and the text are emitted in this order inside a
                    // RowScope lambda, so reordering these three calls reorders the items in the
                    // row.
                    IconKt.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_download, composerImpl, 0), null, tp5.n(modifier, 18.0f), 0L, composerImpl, 440, 8);
                    SpacerKt.Spacer(tp5.r(modifier, 6.0f), composerImpl, 0);
                    ph6.b(StringResources_androidKt.stringResource(R.string.file_transfer_receive_button, composerImpl, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    // When the body is not run, skipToGroupEnd tells the Composer to keep what
                    // this group emitted last time. Without it, a skipped branch would leave the
                    // group with no content.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                scope.getClass();
                if ((changed & 17) != 16) {
                    hasChanges = true;
                }
                Composer composerImpl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(composerImpl, changed & 1, hasChanges)) {
                    // Cases 1 and 2 have the same shape and differ only in the string resource.
                    // Both use ph6.b, whereas most other text branches use ph6.d with a different
                    // final integer argument.
                    ph6.b(StringResources_androidKt.stringResource(R.string.common_accept, composerImpl, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                scope.getClass();
                if ((changed & 17) != 16) {
                    hasChanges = true;
                }
                Composer composerImpl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(composerImpl, changed & 1, hasChanges)) {
                    ph6.b(StringResources_androidKt.stringResource(R.string.common_reject, composerImpl, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                scope.getClass();
                if ((changed & 17) != 16) {
                    hasChanges = true;
                }
                Composer composerImpl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(composerImpl, changed & 1, hasChanges)) {
                    // This branch takes ph6.d with 262142 as its last argument, where the ph6.b
                    // branches pass 131070. Switching a branch from one call to the other means
                    // changing that argument too.
                    ph6.d(StringResources_androidKt.stringResource(R.string.common_apply, composerImpl, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                scope.getClass();
                if ((changed & 17) != 16) {
                    hasChanges = true;
                }
                Composer composerImpl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(composerImpl, changed & 1, hasChanges)) {
                    ph6.d(StringResources_androidKt.stringResource(R.string.invite_technician_send, composerImpl, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                scope.getClass();
                if ((changed & 17) != 16) {
                    hasChanges = true;
                }
                Composer composerImpl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(composerImpl, changed & 1, hasChanges)) {
                    String signUpText = StringResources_androidKt.stringResource(R.string.app_common_sign_up_text, composerImpl, 0);
                    // The style comes from whatever value composerImpl.consume(TypographyKt.getLocalTypography()) yields where
                    // this content is composed, so it follows the surrounding provider rather than
                    // a fixed value.
                    TextStyle style = ((Typography) composerImpl.consume(TypographyKt.getLocalTypography())).h;
                    // Unlike the plain text branches, ef0.d is passed as the third argument and
                    // 384 replaces 0 in the first trailing integer. The style is the h entry read
                    // just above.
                    ph6.d(signUpText, null, ef0.d, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composerImpl, 384, 0, 131066);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                // This receiver is cast to g53, not RowScope. An instance with index 6 must
                // therefore be invoked with a g53 receiver, or the cast throws ClassCastException.
                g53 scope = (g53) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                scope.getClass();
                if ((changed & 17) != 16) {
                    hasChanges = true;
                }
                Composer composerImpl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(composerImpl, changed & 1, hasChanges)) {
                    // The only content here is a Spacer, with 24.0f passed alongside the modifier
                    // through tp5.f. There is no text or icon.
                    SpacerKt.Spacer(tp5.f(modifier, 24.0f), composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                scope.getClass();
                if ((changed & 17) != 16) {
                    hasChanges = true;
                }
                Composer composerImpl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(composerImpl, changed & 1, hasChanges)) {
                    // Identical to cases 11, 19 and 28: common_cancel through ph6.d with the same
                    // arguments.
                    ph6.d(StringResources_androidKt.stringResource(R.string.common_cancel, composerImpl, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                scope.getClass();
                if ((changed & 17) != 16) {
                    hasChanges = true;
                }
                Composer composerImpl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(composerImpl, changed & 1, hasChanges)) {
                    // Identical to case 18 and the default branch: common_ok through ph6.d with
                    // the same arguments.
                    ph6.d(StringResources_androidKt.stringResource(R.string.common_ok, composerImpl, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                scope.getClass();
                if ((changed & 17) != 16) {
                    hasChanges = true;
                }
                Composer composerImpl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(composerImpl, changed & 1, hasChanges)) {
                    String signUpText = StringResources_androidKt.stringResource(R.string.app_common_sign_up_text, composerImpl, 0);
                    // The same Typography lookup as in case 5. This branch reproduces case 5
                    // argument for argument, including ef0.d and 384, so the two stay in step only
                    // if edited together.
                    TextStyle style = ((Typography) composerImpl.consume(TypographyKt.getLocalTypography())).h;
                    ph6.d(signUpText, null, ef0.d, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composerImpl, 384, 0, 131066);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                scope.getClass();
                if ((changed & 17) != 16) {
                    hasChanges = true;
                }
                Composer composerImpl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(composerImpl, changed & 1, hasChanges)) {
                    // A single confirm label through ph6.d, with no explicit size, weight or
                    // style.
                    ph6.d(StringResources_androidKt.stringResource(R.string.common_confirm, composerImpl, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                scope.getClass();
                if ((changed & 17) != 16) {
                    hasChanges = true;
                }
                Composer composerImpl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(composerImpl, changed & 1, hasChanges)) {
                    ph6.d(StringResources_androidKt.stringResource(R.string.common_cancel, composerImpl, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                scope.getClass();
                if ((changed & 17) != 16) {
                    hasChanges = true;
                }
                Composer composerImpl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(composerImpl, changed & 1, hasChanges)) {
                    // This is the only branch that shows auth_org_permission_contact_admin. Its
                    // arguments otherwise match the plain ph6.d text branches.
                    ph6.d(StringResources_androidKt.stringResource(R.string.auth_org_permission_contact_admin, composerImpl, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                scope.getClass();
                if ((changed & 17) != 16) {
                    hasChanges = true;
                }
                Composer composerImpl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(composerImpl, changed & 1, hasChanges)) {
                    // common_sign_out appears only in this branch, with the plain ph6.d arguments.
                    ph6.d(StringResources_androidKt.stringResource(R.string.common_sign_out, composerImpl, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                // The receiver is a SliderState rather than a RowScope. It is only null-checked,
                // so the Box drawn below does not depend on the slider's state.
                SliderState scope = (SliderState) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                scope.getClass();
                if ((changed & 17) != 16) {
                    hasChanges = true;
                }
                Composer composerImpl = (Composer) composer;
                // The Box is clipped to the circle shape after the 20.0f value is applied through
                // tp5.n. Its colour is then passed to yn4.r together with the rectangle shape.
                if (ComposeUiHelpers.shouldExecute(composerImpl, changed & 1, hasChanges)) {
                    // The colour is read from composerImpl.consume(ColorSchemeKt.getLocalColorScheme()) at composition time, so
                    // it follows the provided value at the call site.
                    BoxKt.Box(yn4.r(ClipKt.clip(tp5.n(modifier, 20.0f), RoundedCornerShapeKt.getCircleShape()), ((ColorScheme) composerImpl.consume(ColorSchemeKt.getLocalColorScheme())).a, RectangleShapeKt.getRectangleShape()), composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                scope.getClass();
                if ((changed & 17) != 16) {
                    hasChanges = true;
                }
                Composer composerImpl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(composerImpl, changed & 1, hasChanges)) {
                    // Here 12 sp, Bold weight and a 0.5 sp value are passed explicitly, with
                    // 102260736 as the first trailing integer. Case 26 shows the same
                    // common_upgrade string with only SemiBold weight, so the two render
                    // differently.
                    ph6.d(StringResources_androidKt.stringResource(R.string.common_upgrade, composerImpl, 0), null, 0L, TextUnitKt.getSp(12), FontWeight.Companion.getBold(), null, TextUnitKt.getSp(0.5d), null, 0L, 0, false, 0, 0, null, composerImpl, 102260736, 0, 261806);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                scope.getClass();
                if ((changed & 17) != 16) {
                    hasChanges = true;
                }
                Composer composerImpl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(composerImpl, changed & 1, hasChanges)) {
                    // 16 sp and Medium weight, with exactly the arguments case 23 uses. Only the
                    // string resource differs: settings_report_submit here,
                    // session_feedback_submit there.
                    ph6.d(StringResources_androidKt.stringResource(R.string.settings_report_submit, composerImpl, 0), null, 0L, TextUnitKt.getSp(16), FontWeight.Companion.getMedium(), null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 1597440, 0, 262062);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // There is no case 17, so index 17 falls to the default branch. This case and default
            // emit the same common_ok text.
            case 18: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                scope.getClass();
                if ((changed & 17) != 16) {
                    hasChanges = true;
                }
                Composer composerImpl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(composerImpl, changed & 1, hasChanges)) {
                    ph6.d(StringResources_androidKt.stringResource(R.string.common_ok, composerImpl, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                scope.getClass();
                if ((changed & 17) != 16) {
                    hasChanges = true;
                }
                Composer composerImpl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(composerImpl, changed & 1, hasChanges)) {
                    ph6.d(StringResources_androidKt.stringResource(R.string.common_cancel, composerImpl, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                scope.getClass();
                if ((changed & 17) != 16) {
                    hasChanges = true;
                }
                Composer composerImpl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(composerImpl, changed & 1, hasChanges)) {
                    // Build the download icon once and cache it for later compositions
                    if (ge0.c != null) {
                        downloadIcon = ge0.c;
                    } else {
                        // A new builder and path are created only on this branch where the cache
                        // is empty. The name string and the numbers are passed to mk2 as written.
                        mk2 builder = new mk2("Rounded.Download", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int vectorDefault = VectorKt.getDefaultFillType();
                        // The fill passed to mk2.b comes from ef0.b, not from a value consumed
                        // from the Composer as in cases 5 and 14.
                        SolidColor fill = SolidColorsKt.solidColor(ef0.b);
                        // The commands are appended to path in sequence, and path.f() ends each of
                        // the two runs. Each command continues from where the previous one
                        // stopped, so edits must keep the sequence intact.
                        jh path = new jh((byte) 2);
                        path.m(16.59f, 9.0f);
                        path.i(15.0f);
                        path.q(4.0f);
                        path.h(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                        path.j(-4.0f);
                        path.h(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                        path.r(5.0f);
                        path.i(7.41f);
                        path.h(-0.89f, 0.0f, -1.34f, 1.08f, -0.71f, 1.71f);
                        path.l(4.59f, 4.59f);
                        path.h(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
                        path.l(4.59f, -4.59f);
                        path.h(0.63f, -0.63f, 0.19f, -1.71f, -0.7f, -1.71f);
                        path.f();
                        path.m(5.0f, 19.0f);
                        path.h(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                        path.j(12.0f);
                        path.h(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        path.p(-0.45f, -1.0f, -1.0f, -1.0f);
                        path.i(6.0f);
                        path.h(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                        path.f();
                        // The path data in path.a is attached to the builder through mk2.b, with
                        // the fill, before builder.c() produces the ImageVector.
                        mk2.b(builder, path.a, fill, 1.0f, 2, 1.0f);
                        downloadIcon = builder.c();
                        // The vector is stored before it is used, so every later execution takes
                        // the cached branch above instead of rebuilding.
                        ge0.c = downloadIcon;
                    }
                    // The icon here gets 16.0f through tp5.n, against 18.0f for the icon in case
                    // 0. The spacer and text then follow in the same order as in case 0.
                    IconKt.Icon(downloadIcon, (String) null, tp5.n(modifier, 16.0f), 0L, composerImpl, 432, 8);
                    SpacerKt.Spacer(tp5.r(modifier, 6.0f), composerImpl, 0);
                    ph6.b(StringResources_androidKt.stringResource(R.string.screenshot_save_to_device, composerImpl, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                scope.getClass();
                if ((changed & 17) != 16) {
                    hasChanges = true;
                }
                Composer composerImpl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(composerImpl, changed & 1, hasChanges)) {
                    // qq6.u() supplies the icon on every execution, with no local cache as in case
                    // 20. Cases 21 and 22 differ in the values 16/6 against 18/8 and in the string
                    // resource.
                    IconKt.Icon(qq6.u(), (String) null, tp5.n(modifier, 16.0f), 0L, composerImpl, 432, 8);
                    SpacerKt.Spacer(tp5.r(modifier, 6.0f), composerImpl, 0);
                    ph6.b(StringResources_androidKt.stringResource(R.string.screenshot_recapture, composerImpl, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                scope.getClass();
                if ((changed & 17) != 16) {
                    hasChanges = true;
                }
                Composer composerImpl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(composerImpl, changed & 1, hasChanges)) {
                    // Same layout as case 21, but with 18.0f and 8.0f, and with screenshot_capture
                    // instead of screenshot_recapture.
                    IconKt.Icon(qq6.u(), (String) null, tp5.n(modifier, 18.0f), 0L, composerImpl, 432, 8);
                    SpacerKt.Spacer(tp5.r(modifier, 8.0f), composerImpl, 0);
                    ph6.b(StringResources_androidKt.stringResource(R.string.screenshot_capture, composerImpl, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                scope.getClass();
                if ((changed & 17) != 16) {
                    hasChanges = true;
                }
                Composer composerImpl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(composerImpl, changed & 1, hasChanges)) {
                    // Matches case 16 argument for argument except for the string resource.
                    ph6.d(StringResources_androidKt.stringResource(R.string.session_feedback_submit, composerImpl, 0), null, 0L, TextUnitKt.getSp(16), FontWeight.Companion.getMedium(), null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 1597440, 0, 262062);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                scope.getClass();
                if ((changed & 17) != 16) {
                    hasChanges = true;
                }
                Composer composerImpl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(composerImpl, changed & 1, hasChanges)) {
                    // Cases 24 and 25 show common_ok and common_cancel through ph6.b. Cases 8 and
                    // 7 show the same strings through ph6.d, so these pairs are not
                    // interchangeable.
                    ph6.b(StringResources_androidKt.stringResource(R.string.common_ok, composerImpl, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                scope.getClass();
                if ((changed & 17) != 16) {
                    hasChanges = true;
                }
                Composer composerImpl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(composerImpl, changed & 1, hasChanges)) {
                    ph6.b(StringResources_androidKt.stringResource(R.string.common_cancel, composerImpl, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                scope.getClass();
                if ((changed & 17) != 16) {
                    hasChanges = true;
                }
                Composer composerImpl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(composerImpl, changed & 1, hasChanges)) {
                    // Only a SemiBold weight is set, with no explicit size. Compare case 15, which
                    // shows the same string at 12 sp, bold.
                    ph6.d(StringResources_androidKt.stringResource(R.string.common_upgrade, composerImpl, 0), null, 0L, 0L, FontWeight.Companion.getSemiBold(), null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 1572864, 0, 262078);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                scope.getClass();
                if ((changed & 17) != 16) {
                    hasChanges = true;
                }
                Composer composerImpl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(composerImpl, changed & 1, hasChanges)) {
                    // deploy_crown_contact_us appears only in this branch, with the plain ph6.d
                    // arguments.
                    ph6.d(StringResources_androidKt.stringResource(R.string.deploy_crown_contact_us, composerImpl, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 28: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                scope.getClass();
                if ((changed & 17) != 16) {
                    hasChanges = true;
                }
                Composer composerImpl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(composerImpl, changed & 1, hasChanges)) {
                    ph6.d(StringResources_androidKt.stringResource(R.string.common_cancel, composerImpl, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Reached for index 17 and for every value outside 0..28, including negative bytes. It
            // emits common_ok through ph6.d exactly as cases 8 and 18 do.
            default: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                scope.getClass();
                if ((changed & 17) != 16) {
                    hasChanges = true;
                }
                Composer composerImpl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(composerImpl, changed & 1, hasChanges)) {
                    ph6.d(StringResources_androidKt.stringResource(R.string.common_ok, composerImpl, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    // The same skip path every branch has: nothing new is emitted, and the
                    // Composer keeps the group's earlier output.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
