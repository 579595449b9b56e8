package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.zoho.assist.R;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds only static render functions. Each one builds per-parameter slot bits from changedFlags
 * and impl, runs its body or impl.Y(), then hands every original argument plus the untouched
 * changedFlags to the object stored in endRestartGroup.d.
 */
public abstract class StreamSettingsUi {
    /**
     * Used only as the seventh argument of ph6.b in renderSectionTitle.
     */
    public static final long defaultDelay = bf4.y(0.1);

    /**
     * Shows one checkable row per QualityOption in items. A row reads as selected when jq2.u
     * matches title against the option's key. Items must hold only QualityOption, because the cast
     * in the loop fails on anything else. An empty list yields the padded column with no rows.
     */
    public static final void renderChoiceList(String title, List items, r72 onSelected, zj0 composer, int changedFlags) {
        a92 impl = (a92) composer;
        impl.g0(1766360215);
        // Each parameter owns three bits: title at 1-3, items at 4-6, onSelected at 7-9. Each
        // check writes the higher value (4, 32, 256) when it returns true and the lower value (2,
        // 16, 128) when it returns false.
        int dirty = changedFlags | (impl.f(title) ? 4 : 2) | (impl.f(items) ? 32 : 16) | (impl.h(onSelected) ? 256 : 128);
        // 0x93 keeps bit 0 and the low bit of each slot. The result is 146 (2 + 16 + 128) only
        // when all three checks returned false, so any true check makes V's second argument true.
        if (impl.V(dirty & 1, (dirty & 0x93) != 146)) {
            co3 modifier = yb.M(tp5.e(zn3.b, 1.0F), 16.0F, 0.0F, 16.0F, 16.0F, 2);
            eg0 columnPolicy = cg0.a(new fp(12.0F, true, new gs1((byte) 12)), ow0.s, impl, 6);
            int compositeKeyHash = Long.hashCode(impl.T);
            sd4 localMap = impl.l();
            co3 materializedModifier = ge0.U(impl, modifier);
            // Emit the column node and apply its policy, locals, key and modifier.
            impl.i0();
            if (impl.S) {
                impl.k(m33.W);
            } else {
                impl.r0();
            }
            he4.D(impl, rm1.k, columnPolicy);
            he4.D(impl, rm1.j, localMap);
            Integer compositeKey = compositeKeyHash;
            he4.D(impl, rm1.l, compositeKey);
            he4.y(impl);
            he4.D(impl, rm1.i, materializedModifier);
            impl.e0(1600199852);
            for (QualityOption element : (List<QualityOption>) items) {
                String label = element.label;
                boolean selected = jq2.u(title, element.key);
                // 0x380 is onSelected's slot, which equals 256 when impl.h(onSelected) was true.
                // The plain | evaluates impl.f(element) for every element even when the first test
                // already holds; switching to || would skip that call.
                boolean invalid = (dirty & 0x380) == 256 | impl.f(element);
                Object onClick = impl.Q();
                // The stored click object is rebuilt when either test holds or the stored value is
                // yj0.a, so a new onSelected is never paired with an old q32.
                if (invalid || onClick == yj0.a) {
                    onClick = new q32(onSelected, element, (byte) 22);
                    impl.o0(onClick);
                }
                // Passing 8 as defaultsFlags makes renderCheckableRow replace the false given here
                // with true, so every row is enabled.
                renderCheckableRow(label, selected, (p72) onClick, false, impl, 0, 8);
            }
            impl.q(false);
            impl.q(true);
        } else {
            impl.Y();
        }
        xs4 endRestartGroup = impl.u();
        if (endRestartGroup != null) {
            // Receives changedFlags rather than dirty, so the next pass recomputes the slots from
            // scratch.
            endRestartGroup.d = new ac1(title, items, onSelected, changedFlags, (byte) 20);
        }
    }

    /**
     * Header row with the title text on the left and a 32-unit close button on the right. dh7.c
     * gets true as its first argument on every screen except MAIN.
     */
    public static final void renderScreenBar(ScreenState screenState, p72 onBack, p72 onClose, co3 topSpace, zj0 composer, int changedFlags) {
        a92 impl = (a92) composer;
        impl.g0(1306862624);
        int dirty;
        // Unlike the other functions here, a slot is computed only when the caller left it zero.
        // renderPreferencesScreen presets the onBack and topSpace slots, so for that caller those
        // checks are skipped.
        if ((changedFlags & 6) == 0) {
            dirty = (impl.d(screenState.ordinal()) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= impl.h(onBack) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= impl.h(onClose) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= impl.f(topSpace) ? 2048 : 1024;
        }
        // 0x493 covers bit 0 plus the low bits of four slots; 1170 is 2 + 16 + 128 + 1024.
        if (impl.V(dirty & 1, (dirty & 0x493) != 1170)) {
            String title;
            switch (screenState) {
                case MAIN:
                    // Only MAIN takes its title from a string resource; the other two titles are
                    // literals.
                    title = k67.c(impl, 1764537489, R.string.stream_preferences_title, impl, false);
                    break;
                case COLOR_QUALITY:
                    impl.e0(-944210189);
                    impl.q(false);
                    title = "Color Quality";
                    break;
                case RESOLUTION:
                    impl.e0(1131193826);
                    impl.q(false);
                    title = "Choose Resolution";
                    break;
                // A state outside the three listed ends in gs1.e() and returns before the row and
                // the restart object below.
                default:
                    impl.e0(1764536093);
                    impl.q(false);
                    gs1.e();
                    return;
            }
            // dirty & 0x70 forwards onBack's slot unchanged, at the same bit position.
            dh7.c(screenState != ScreenState.MAIN, onBack, impl, dirty & 0x70, 0);
            co3 rowModifier = yb.M(tp5.e(topSpace, 1.0F), 0.0F, 0.0F, 0.0F, 16.0F, 7);
            i00 verticalCenter = ow0.q;
            y25 rowPolicy = x25.a(iq2.f, verticalCenter, impl, 54);
            int compositeKeyHash = Long.hashCode(impl.T);
            sd4 localMap = impl.l();
            co3 materializedModifier = ge0.U(impl, rowModifier);
            impl.i0();
            boolean inserting = impl.S;
            dz2 nodeConstructor = m33.W;
            if (inserting) {
                impl.k(nodeConstructor);
            } else {
                impl.r0();
            }
            si0 setMeasurePolicy = rm1.k;
            he4.D(impl, setMeasurePolicy, rowPolicy);
            si0 setLocalMap = rm1.j;
            he4.D(impl, setLocalMap, localMap);
            Integer compositeKey = compositeKeyHash;
            si0 setCompositeKey = rm1.l;
            he4.D(impl, setCompositeKey, compositeKey);
            he4.y(impl);
            si0 setModifier = rm1.i;
            he4.D(impl, setModifier, materializedModifier);
            qi6 titleStyle = ((ir6) impl.j(mr6.a)).f;
            am1 colorSchemeLocal = sf0.a;
            long titleColor = ef0.b(0.8F, ((qf0) impl.j(colorSchemeLocal)).q);
            ph6.b(title, new c43(1.0F, false), titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, impl, 0, 0, 65528);
            zn3 modifierCompanion = zn3.b;
            gg4.g(impl, tp5.r(modifierCompanion, 8.0F));
            co3 closeBackground = yn4.r(kd0.r(tp5.n(modifierCompanion, 32.0F), p25.a), ((qf0) impl.j(colorSchemeLocal)).p, ak3.t);
            // The interaction source comes from ot5.g only when the stored value is yj0.a; the
            // result is not stored here.
            Object interactionSource = impl.Q();
            co3 closeModifier = yb.o(closeBackground, (ar3) (interactionSource == yj0.a ? ot5.g(impl) : interactionSource), null, false, null, onClose, 28);
            gk3 boxPolicy = b30.c(ow0.k, false);
            int boxKeyHash = Long.hashCode(impl.T);
            sd4 boxLocalMap = impl.l();
            co3 boxModifier = ge0.U(impl, closeModifier);
            impl.i0();
            if (impl.S) {
                impl.k(nodeConstructor);
            } else {
                impl.r0();
            }
            he4.D(impl, setMeasurePolicy, boxPolicy);
            he4.D(impl, setLocalMap, boxLocalMap);
            wl0.s(boxKeyHash, impl, setCompositeKey, impl);
            he4.D(impl, setModifier, boxModifier);
            nk2 closeIcon = xd0.v();
            String closeDescription = he4.G(impl, R.string.common_close);
            long closeTint = ((qf0) impl.j(colorSchemeLocal)).s;
            ej2.a(closeIcon, closeDescription, tp5.n(modifierCompanion, 24.0F), closeTint, impl, 384, 0);
            impl.q(true);
            impl.q(true);
        } else {
            impl.Y();
        }
        xs4 endRestartGroup = impl.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new n8(screenState, onBack, onClose, topSpace, changedFlags);
        }
    }

    /**
     * Lays out the sections in a fixed order: manage screenshots, color quality, display, gesture
     * controls, general, mouse settings. Color quality and general always appear. The others
     * depend on showManageScreenshots, showDisplay, showGestures and showMouse.
     */
    public static final void renderSettingsSections(boolean showScreenshots, r72 onScreenshotsClick, boolean screenshotsEnabled,
            r72 onScreenshotsLongClick, String qualityLabel, List qualityOptions, p72 onQualitySelected, p72 onDisplayClick,
            boolean showDisplay, boolean displayEnabled, String displayLabel, p72 onGestureSettings,
            boolean gestureSwipeNavigation, r72 onGestureSwipeNavigationChange, float mouseSpeed, r72 onMouseSpeedChange,
            float mouseScrollSpeed, r72 onMouseScrollSpeedChange, boolean showGestures, boolean showManageScreenshots,
            boolean showMouse, p72 onMouseSettings, p72 onMouseReset, r72 onGeneralClick, zj0 composer, int changedFlags) {
        a92 impl = (a92) composer;
        impl.g0(755239258);
        // Slots are spread across three ints of up to ten slots each. onQualitySelected and
        // onDisplayClick get no check, so their slots (bits 19-21 and 22-24 of dirty) hold only
        // what changedFlags carries.
        int dirty = changedFlags | (impl.g(showScreenshots) ? 4 : 2);
        dirty |= impl.h(onScreenshotsClick) ? 32 : 16;
        dirty |= impl.g(screenshotsEnabled) ? 256 : 128;
        dirty |= impl.h(onScreenshotsLongClick) ? 2048 : 1024;
        dirty |= impl.f(qualityLabel) ? 16384 : 8192;
        dirty |= impl.f(qualityOptions) ? 131072 : 65536;
        dirty |= impl.g(showDisplay) ? 67108864 : 33554432;
        dirty |= impl.g(displayEnabled) ? 536870912 : 268435456;
        int dirty1 = (impl.f(displayLabel) ? 4 : 2) | (impl.h(onGestureSettings) ? 32 : 16)
                | (impl.g(gestureSwipeNavigation) ? 256 : 128) | (impl.h(onGestureSwipeNavigationChange) ? 2048 : 1024)
                | (impl.c(mouseSpeed) ? 16384 : 8192) | (impl.h(onMouseSpeedChange) ? 131072 : 65536)
                | (impl.c(mouseScrollSpeed) ? 1048576 : 524288) | (impl.h(onMouseScrollSpeedChange) ? 8388608 : 4194304)
                | (impl.g(true) ? 67108864 : 33554432) | (impl.g(showGestures) ? 536870912 : 268435456);
        int dirty2 = (impl.g(showManageScreenshots) ? 4 : 2) | (impl.g(showMouse) ? 32 : 16)
                | (impl.h(onMouseSettings) ? 256 : 128) | (impl.h(onMouseReset) ? 2048 : 1024)
                | (impl.h(onGeneralClick) ? 16384 : 8192);
        // Each 0x12492493 mask keeps bit 0 and the low bit of all ten slots. 306783378 is that
        // mask without bit 0, meaning every checked slot reported its lower value. dirty2 has five
        // slots, hence 0x2493 and 9362.
        if (impl.V(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378 || (dirty2 & 0x2493) != 9362)) {
            zn3 modifierCompanion = zn3.b;
            co3 modifier = yb.M(zw7.y(tp5.e(modifierCompanion, 1.0F), zw7.x(impl), true), 16.0F, 0.0F, 16.0F, 8.0F, 2);
            eg0 columnPolicy = cg0.a(new fp(16.0F, true, new gs1((byte) 12)), ow0.s, impl, 6);
            int compositeKeyHash = Long.hashCode(impl.T);
            sd4 localMap = impl.l();
            co3 materializedModifier = ge0.U(impl, modifier);
            impl.i0();
            if (impl.S) {
                impl.k(m33.W);
            } else {
                impl.r0();
            }
            he4.D(impl, rm1.k, columnPolicy);
            he4.D(impl, rm1.j, localMap);
            Integer compositeKey = compositeKeyHash;
            he4.D(impl, rm1.l, compositeKey);
            he4.y(impl);
            he4.D(impl, rm1.i, materializedModifier);
            // In both branches of each optional section, e0 is called with a different number and
            // closed with q(false), including the branch that draws nothing.
            if (showManageScreenshots) {
                impl.e0(-1201818811);
                renderSectionTitle("MANAGE SCREENSHOTS", io2.A(-318191575,
                        new q41(showScreenshots, onScreenshotsClick, screenshotsEnabled, onScreenshotsLongClick), impl), impl, 54);
                impl.q(false);
            } else {
                impl.e0(-1201129774);
                impl.q(false);
            }
            renderSectionTitle("COLOR QUALITY", io2.A(1859016590,
                    new ac1(qualityOptions, onQualitySelected, qualityLabel, (byte) 21), impl), impl, 54);
            if (showDisplay) {
                impl.e0(-1200419967);
                renderSectionTitle("DISPLAY", io2.A(-1040595232,
                        new c91(displayLabel, displayEnabled, onDisplayClick), impl), impl, 54);
                impl.q(false);
            } else {
                impl.e0(-1200034606);
                impl.q(false);
            }
            if (showGestures) {
                impl.e0(-1199964329);
                renderSectionTitle("GESTURE CONTROLS", io2.A(-818683551, new ss(onGestureSettings, (byte) 9), impl), impl, 54);
                impl.q(false);
            } else {
                impl.e0(-1198862062);
                impl.q(false);
            }
            renderSectionTitle("GENERAL", io2.A(-392621819, new mn3((byte) 7, onGeneralClick), impl), impl, 54);
            if (showMouse) {
                impl.e0(-1197966813);
                renderSectionTitle("MOUSE SETTINGS", io2.A(-596771870,
                        new ui4(gestureSwipeNavigation, onGestureSwipeNavigationChange, mouseSpeed, onMouseSpeedChange,
                                onMouseSettings, mouseScrollSpeed, onMouseScrollSpeedChange, onMouseReset), impl), impl, 54);
                impl.q(false);
            } else {
                impl.e0(-1196691566);
                impl.q(false);
            }
            // Spacer of 20 units after the last section.
            gg4.g(impl, tp5.f(modifierCompanion, 20.0F));
            impl.q(true);
        } else {
            impl.Y();
        }
        xs4 endRestartGroup = impl.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new vi4(showScreenshots, onScreenshotsClick, screenshotsEnabled, onScreenshotsLongClick,
                    qualityLabel, qualityOptions, onQualitySelected, onDisplayClick, showDisplay, displayEnabled, displayLabel,
                    onGestureSettings, gestureSwipeNavigation, onGestureSwipeNavigationChange, mouseSpeed, onMouseSpeedChange,
                    mouseScrollSpeed, onMouseScrollSpeedChange, showGestures, showManageScreenshots, showMouse,
                    onMouseSettings, onMouseReset, onGeneralClick, changedFlags);
        }
    }

    /**
     * A full-width column clipped to a 16-unit rounded shape with a background. The content runs
     * inside it with flags 54.
     */
    public static final void renderCardContainer(fi0 content, zj0 composer, int changedFlags) {
        a92 impl = (a92) composer;
        impl.g0(-1047005251);
        // Only bit 0 and content's low slot bit are tested; the content counts as unchanged when
        // the pair reads 2.
        if (impl.V(changedFlags & 1, (changedFlags & 3) != 2)) {
            co3 modifier = yn4.r(kd0.r(tp5.e(zn3.b, 1.0F), p25.b(16.0F)), ((qf0) impl.j(sf0.a)).p, ak3.t);
            eg0 columnPolicy = cg0.a(iq2.c, ow0.s, impl, 0);
            int compositeKeyHash = Long.hashCode(impl.T);
            sd4 localMap = impl.l();
            co3 materializedModifier = ge0.U(impl, modifier);
            impl.i0();
            if (impl.S) {
                impl.k(m33.W);
            } else {
                impl.r0();
            }
            he4.D(impl, rm1.k, columnPolicy);
            he4.D(impl, rm1.j, localMap);
            Integer compositeKey = compositeKeyHash;
            he4.D(impl, rm1.l, compositeKey);
            he4.y(impl);
            he4.D(impl, rm1.i, materializedModifier);
            Integer contentFlags = 54;
            content.invoke(fg0.a, impl, contentFlags);
            impl.q(true);
        } else {
            impl.Y();
        }
        xs4 endRestartGroup = impl.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new h5(content, changedFlags, (byte) 8);
        }
    }

    /**
     * resolver is the left label and name is the right value text. resolver gets no slot check, so
     * its bits come only from changedFlags. The row is 56 units tall and clickable only while
     * enabled.
     */
    public static final void renderNavigationRow(String resolver, String name, p72 onClick, boolean enabled, zj0 composer,
            int changedFlags, int defaultsFlags) {
        a92 impl = (a92) composer;
        impl.g0(1309420411);
        int dirty = changedFlags | (impl.f(name) ? 32 : 16) | (impl.h(onClick) ? 256 : 128);
        // Bit 3 of defaultsFlags means enabled was not supplied. In that case its slot is marked
        // 0xc00 (both bits) and the body forces enabled to true.
        int enabledDefault = defaultsFlags & 8;
        int dirtyAll;
        if (enabledDefault != 0) {
            dirtyAll = dirty | 0xc00;
        } else {
            dirtyAll = dirty | (impl.g(enabled) ? 2048 : 1024);
        }
        if (impl.V(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
            if (enabledDefault != 0) {
                enabled = true;
            }
            float alpha;
            // A 0.38 alpha dims the label, value and arrow together when the row is disabled.
            if (enabled) {
                alpha = 1.0F;
            } else {
                alpha = 0.38F;
            }
            zn3 modifierCompanion = zn3.b;
            co3 modifier = yb.K(yb.q(tp5.f(tp5.e(modifierCompanion, 1.0F), 56.0F), enabled, null, null, onClick, 14), 16.0F, 0.0F, 2);
            i00 verticalCenter = ow0.q;
            y25 rowPolicy = x25.a(iq2.f, verticalCenter, impl, 54);
            int compositeKeyHash = Long.hashCode(impl.T);
            sd4 localMap = impl.l();
            co3 materializedModifier = ge0.U(impl, modifier);
            impl.i0();
            boolean inserting = impl.S;
            dz2 nodeConstructor = m33.W;
            if (inserting) {
                impl.k(nodeConstructor);
            } else {
                impl.r0();
            }
            si0 setMeasurePolicy = rm1.k;
            he4.D(impl, setMeasurePolicy, rowPolicy);
            si0 setLocalMap = rm1.j;
            he4.D(impl, setLocalMap, localMap);
            Integer compositeKey = compositeKeyHash;
            si0 setCompositeKey = rm1.l;
            he4.D(impl, setCompositeKey, compositeKey);
            he4.y(impl);
            si0 setModifier = rm1.i;
            he4.D(impl, setModifier, materializedModifier);
            am1 typographyLocal = mr6.a;
            qi6 titleStyle = ((ir6) impl.j(typographyLocal)).j;
            am1 colorSchemeLocal = sf0.a;
            ph6.b(resolver, null, ef0.b(alpha, ((qf0) impl.j(colorSchemeLocal)).q), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    titleStyle, impl, 6, 0, 65530);
            y25 valueRowPolicy = x25.a(iq2.a, verticalCenter, impl, 48);
            int valueKeyHash = Long.hashCode(impl.T);
            sd4 valueLocalMap = impl.l();
            co3 valueModifier = ge0.U(impl, modifierCompanion);
            impl.i0();
            if (impl.S) {
                impl.k(nodeConstructor);
            } else {
                impl.r0();
            }
            he4.D(impl, setMeasurePolicy, valueRowPolicy);
            he4.D(impl, setLocalMap, valueLocalMap);
            wl0.s(valueKeyHash, impl, setCompositeKey, impl);
            he4.D(impl, setModifier, valueModifier);
            qi6 valueStyle = ((ir6) impl.j(typographyLocal)).j;
            // dirtyAll >> 3 & 0xe moves name's slot from bits 4-6 down to 1-3; for example, 32
            // becomes 4.
            ph6.b(name, null, ef0.b(alpha, ((qf0) impl.j(colorSchemeLocal)).s), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    valueStyle, impl, dirtyAll >> 3 & 0xe, 0, 65530);
            // Build the arrow icon once and cache it.
            nk2 arrowIcon = df0.d;
            // df0.d is a static shared by every call. The first render builds the vector, and
            // later renders reuse it.
            if (arrowIcon == null) {
                mk2 iconBuilder = new mk2("AutoMirrored.Rounded.KeyboardArrowRight", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                int defaultFillType = gx6.a;
                mt5 fill = new mt5(ef0.b);
                jh pathBuilder = ot5.e(9.29F, 15.88F, 13.17F, 12.0F);
                pathBuilder.k(9.29F, 8.12F);
                pathBuilder.h(-0.39F, -0.39F, -0.39F, -1.02F, 0.0F, -1.41F);
                pathBuilder.h(0.39F, -0.39F, 1.02F, -0.39F, 1.41F, 0.0F);
                pathBuilder.l(4.59F, 4.59F);
                pathBuilder.h(0.39F, 0.39F, 0.39F, 1.02F, 0.0F, 1.41F);
                pathBuilder.k(10.7F, 17.3F);
                pathBuilder.h(-0.39F, 0.39F, -1.02F, 0.39F, -1.41F, 0.0F);
                pathBuilder.h(-0.38F, -0.39F, -0.39F, -1.03F, 0.0F, -1.42F);
                pathBuilder.f();
                mk2.b(iconBuilder, pathBuilder.a, fill, 1.0F, 2, 1.0F);
                arrowIcon = iconBuilder.c();
                df0.d = arrowIcon;
            }
            long arrowTint = ef0.b(alpha, ((qf0) impl.j(colorSchemeLocal)).s);
            ej2.a(arrowIcon, null, tp5.n(modifierCompanion, 24.0F), arrowTint, impl, 432, 0);
            impl.q(true);
            impl.q(true);
        } else {
            impl.Y();
        }
        xs4 endRestartGroup = impl.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new aj4(resolver, name, onClick, enabled, changedFlags, defaultsFlags);
        }
    }

    public static final void renderSectionTitle(String label, fi0 content, zj0 composer, int changedFlags) {
        a92 impl = (a92) composer;
        impl.g0(132116283);
        // 0x13 keeps bit 0 and the low bits of label's and content's slots; 18 is 2 + 16.
        if (impl.V(changedFlags & 1, (changedFlags & 0x13) != 18)) {
            zn3 modifierCompanion = zn3.b;
            co3 modifier = tp5.e(modifierCompanion, 1.0F);
            eg0 columnPolicy = cg0.a(iq2.c, ow0.s, impl, 0);
            int compositeKeyHash = Long.hashCode(impl.T);
            sd4 localMap = impl.l();
            co3 materializedModifier = ge0.U(impl, modifier);
            impl.i0();
            if (impl.S) {
                impl.k(m33.W);
            } else {
                impl.r0();
            }
            he4.D(impl, rm1.k, columnPolicy);
            he4.D(impl, rm1.j, localMap);
            Integer compositeKey = compositeKeyHash;
            he4.D(impl, rm1.l, compositeKey);
            he4.y(impl);
            he4.D(impl, rm1.i, materializedModifier);
            qi6 labelStyle = ((ir6) impl.j(mr6.a)).m;
            b52 fontWeight = b52.k;
            long labelColor = ef0.b(0.5F, ((qf0) impl.j(sf0.a)).s);
            ph6.b(label, yb.K(modifierCompanion, 0.0F, 8.0F, 1), labelColor, 0L, fontWeight, null, defaultDelay, null, 0L, 0,
                    false, 0, 0, labelStyle, impl, 12779574, 0, 65368);
            wl0.r(6, content, impl, true);
        } else {
            impl.Y();
        }
        xs4 endRestartGroup = impl.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new zi4(label, content, changedFlags, (byte) 0);
        }
    }

    /**
     * resolver is the row label and resolver2 is the checked state. The check icon appears only
     * when resolver2 is true. ql0.o receives resolver2, enabled and onClick on the card's
     * modifier, so the whole card takes the click, not just the icon.
     */
    public static final void renderCheckableRow(String resolver, boolean resolver2, p72 onClick, boolean enabled, zj0 composer,
            int changedFlags, int defaultsFlags) {
        a92 impl = (a92) composer;
        impl.g0(227949997);
        int dirty = changedFlags | (impl.f(resolver) ? 4 : 2) | (impl.g(resolver2) ? 32 : 16) | (impl.h(onClick) ? 256 : 128);
        int enabledDefault = defaultsFlags & 8;
        int dirtyAll;
        if (enabledDefault != 0) {
            dirtyAll = dirty | 0xc00;
        } else {
            dirtyAll = dirty | (impl.g(enabled) ? 2048 : 1024);
        }
        if (impl.V(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
            if (enabledDefault != 0) {
                enabled = true;
            }
            zn3 modifierCompanion = zn3.b;
            co3 clipped = kd0.r(tp5.e(modifierCompanion, 1.0F), p25.b(16.0F));
            am1 colorSchemeLocal = sf0.a;
            co3 modifier = yb.I(ql0.o(yn4.r(clipped, ((qf0) impl.j(colorSchemeLocal)).p, ak3.t), resolver2, enabled,
                    new r15(3), onClick, 8), 16.0F);
            i00 verticalCenter = ow0.q;
            y25 rowPolicy = x25.a(iq2.f, verticalCenter, impl, 54);
            int compositeKeyHash = Long.hashCode(impl.T);
            sd4 localMap = impl.l();
            co3 materializedModifier = ge0.U(impl, modifier);
            impl.i0();
            if (impl.S) {
                impl.k(m33.W);
            } else {
                impl.r0();
            }
            he4.D(impl, rm1.k, rowPolicy);
            he4.D(impl, rm1.j, localMap);
            Integer compositeKey = compositeKeyHash;
            he4.D(impl, rm1.l, compositeKey);
            he4.y(impl);
            he4.D(impl, rm1.i, materializedModifier);
            qi6 labelStyle = ((ir6) impl.j(mr6.a)).h;
            // dirtyAll & 0xe forwards resolver's slot as is.
            ph6.b(resolver, null, ef0.b(enabled ? 1.0F : 0.38F, ((qf0) impl.j(colorSchemeLocal)).i), 0L, null, null, 0L, null,
                    0L, 0, false, 0, 0, labelStyle, impl, dirtyAll & 0xe, 0, 65530);
            if (resolver2) {
                impl.e0(-1840243967);
                // Build the check icon once and cache it.
                nk2 checkIcon = ak3.y;
                // ak3.y is static and shared; it is built on the first checked row and reused
                // after that.
                if (checkIcon == null) {
                    mk2 iconBuilder = new mk2("Rounded.Check", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int defaultFillType = gx6.a;
                    mt5 fill = new mt5(ef0.b);
                    jh pathBuilder = ot5.e(9.0F, 16.17F, 5.53F, 12.7F);
                    pathBuilder.h(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                    pathBuilder.h(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                    pathBuilder.l(4.18F, 4.18F);
                    pathBuilder.h(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                    pathBuilder.k(20.29F, 7.71F);
                    pathBuilder.h(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                    pathBuilder.h(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                    pathBuilder.k(9.0F, 16.17F);
                    pathBuilder.f();
                    mk2.b(iconBuilder, pathBuilder.a, fill, 1.0F, 2, 1.0F);
                    checkIcon = iconBuilder.c();
                    ak3.y = checkIcon;
                }
                long checkTint = ef0.b(enabled ? 1.0F : 0.38F, ((qf0) impl.j(colorSchemeLocal)).a);
                ej2.a(checkIcon, null, tp5.n(modifierCompanion, 24.0F), checkTint, impl, 432, 0);
                impl.q(false);
            } else {
                impl.e0(-1839941903);
                impl.q(false);
            }
            impl.q(true);
        } else {
            impl.Y();
        }
        xs4 endRestartGroup = impl.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new yi4(resolver, resolver2, onClick, enabled, changedFlags, defaultsFlags);
        }
    }

    /**
     * Labelled slider for a fraction. resolver is the label, and resolver2 is the value, shown
     * above the slider as a whole percentage.
     */
    public static final void renderProgressRow(String resolver, float resolver2, r72 onValue, p72 onClick, zj0 composer,
            int changedFlags) {
        a92 impl = (a92) composer;
        impl.g0(1055595058);
        int dirty = changedFlags | (impl.c(resolver2) ? 32 : 16) | (impl.h(onValue) ? 256 : 128) | (impl.h(onClick) ? 2048 : 1024);
        if (impl.V(dirty & 1, (dirty & 0x493) != 1170)) {
            zn3 modifierCompanion = zn3.b;
            co3 modifier = yb.J(tp5.e(modifierCompanion, 1.0F), 16.0F, 12.0F);
            eg0 columnPolicy = cg0.a(iq2.c, ow0.s, impl, 0);
            int compositeKeyHash = Long.hashCode(impl.T);
            sd4 localMap = impl.l();
            co3 materializedModifier = ge0.U(impl, modifier);
            impl.i0();
            boolean inserting = impl.S;
            dz2 nodeConstructor = m33.W;
            if (inserting) {
                impl.k(nodeConstructor);
            } else {
                impl.r0();
            }
            si0 setMeasurePolicy = rm1.k;
            he4.D(impl, setMeasurePolicy, columnPolicy);
            si0 setLocalMap = rm1.j;
            he4.D(impl, setLocalMap, localMap);
            Integer compositeKey = compositeKeyHash;
            si0 setCompositeKey = rm1.l;
            he4.D(impl, setCompositeKey, compositeKey);
            he4.y(impl);
            si0 setModifier = rm1.i;
            he4.D(impl, setModifier, materializedModifier);
            co3 headerModifier = tp5.e(modifierCompanion, 1.0F);
            y25 headerPolicy = x25.a(iq2.f, ow0.p, impl, 6);
            int headerKeyHash = Long.hashCode(impl.T);
            sd4 headerLocalMap = impl.l();
            co3 headerMaterialized = ge0.U(impl, headerModifier);
            impl.i0();
            if (impl.S) {
                impl.k(nodeConstructor);
            } else {
                impl.r0();
            }
            he4.D(impl, setMeasurePolicy, headerPolicy);
            he4.D(impl, setLocalMap, headerLocalMap);
            wl0.s(headerKeyHash, impl, setCompositeKey, impl);
            he4.D(impl, setModifier, headerMaterialized);
            am1 typographyLocal = mr6.a;
            qi6 labelStyle = ((ir6) impl.j(typographyLocal)).j;
            am1 colorSchemeLocal = sf0.a;
            ph6.b(resolver, null, ((qf0) impl.j(colorSchemeLocal)).q, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle,
                    impl, 6, 0, 65530);
            // The cast truncates toward zero and nothing clamps the value: 0.555 shows "55%" and
            // 1.2 shows "120%".
            String percentText = (int) (100.0F * resolver2) + "%";
            qi6 percentStyle = ((ir6) impl.j(typographyLocal)).j;
            ph6.b(percentText, null, ((qf0) impl.j(colorSchemeLocal)).q, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    percentStyle, impl, 0, 0, 65530);
            // Closes the header row, so the slider below sits in the outer column.
            impl.q(true);
            gq5 sliderDefaults = gq5.a;
            long thumbColor = ((qf0) impl.j(colorSchemeLocal)).a;
            long activeTrackColor = ((qf0) impl.j(colorSchemeLocal)).a;
            // The inactive track uses the same color as the active track at 24% alpha.
            long inactiveTrackColor = ef0.b(0.24F, ((qf0) impl.j(colorSchemeLocal)).a);
            long unspecified = ef0.i;
            bq5 defaultColors = gq5.d((qf0) impl.j(colorSchemeLocal));
            // 16L marks an unspecified color; fall back to the defaults for those slots.
            long thumb = thumbColor == 16L ? defaultColors.a : thumbColor;
            long activeTrack = activeTrackColor == 16L ? defaultColors.b : activeTrackColor;
            long activeTick = unspecified != 16L ? unspecified : defaultColors.c;
            long inactiveTrack = inactiveTrackColor == 16L ? defaultColors.d : inactiveTrackColor;
            long inactiveTick = unspecified != 16L ? unspecified : defaultColors.e;
            long disabledThumb = unspecified != 16L ? unspecified : defaultColors.f;
            long disabledActiveTrack = unspecified != 16L ? unspecified : defaultColors.g;
            long disabledActiveTick = unspecified != 16L ? unspecified : defaultColors.h;
            long disabledInactiveTrack = unspecified != 16L ? unspecified : defaultColors.i;
            long disabledInactiveTick = unspecified == 16L ? defaultColors.j : unspecified;
            bq5 sliderColors = new bq5(thumb, activeTrack, activeTick, inactiveTrack, inactiveTick, disabledThumb,
                    disabledActiveTrack, disabledActiveTick, disabledInactiveTrack, disabledInactiveTick);
            fi0 thumbContent = zw7.l;
            fi0 trackContent = io2.A(-35511713, new j40((byte) 5, sliderColors), impl);
            // shifted moves resolver2's slot (bits 4-6) to 1-3 and onValue's slot (7-9) to 4-6.
            // dirty << 3 moves onClick's slot (10-12) to 13-15; for example, 2048 becomes 16384,
            // matching onClick as the fifth argument of mq5.a.
            int shifted = dirty >> 3;
            mq5.a(resolver2, onValue, null, false, onClick, sliderColors, null, thumbContent, trackContent, null, impl,
                    shifted & 0x70 | (shifted & 0xe | 0x36000000) | 0xe000 & dirty << 3);
            impl.q(true);
        } else {
            impl.Y();
        }
        xs4 endRestartGroup = impl.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new gt3(resolver, resolver2, onValue, onClick, changedFlags);
        }
    }

    public static final void renderSwitchRow(String resolver, boolean resolver2, r72 onCheckedChange, zj0 composer, int changedFlags) {
        a92 impl = (a92) composer;
        impl.g0(-323305851);
        int dirty = changedFlags | (impl.g(resolver2) ? 32 : 16) | (impl.h(onCheckedChange) ? 256 : 128);
        // 0x93 keeps bit 0 plus the low bits of three slots, and 146 is 2 + 16 + 128. resolver's
        // slot comes only from changedFlags.
        if (impl.V(dirty & 1, (dirty & 0x93) != 146)) {
            co3 modifier = yb.K(tp5.f(tp5.e(zn3.b, 1.0F), 56.0F), 16.0F, 0.0F, 2);
            i00 verticalCenter = ow0.q;
            y25 rowPolicy = x25.a(iq2.f, verticalCenter, impl, 54);
            int compositeKeyHash = Long.hashCode(impl.T);
            sd4 localMap = impl.l();
            co3 materializedModifier = ge0.U(impl, modifier);
            impl.i0();
            if (impl.S) {
                impl.k(m33.W);
            } else {
                impl.r0();
            }
            he4.D(impl, rm1.k, rowPolicy);
            he4.D(impl, rm1.j, localMap);
            Integer compositeKey = compositeKeyHash;
            he4.D(impl, rm1.l, compositeKey);
            he4.y(impl);
            he4.D(impl, rm1.i, materializedModifier);
            qi6 labelStyle = ((ir6) impl.j(mr6.a)).j;
            am1 colorSchemeLocal = sf0.a;
            ph6.b(resolver, null, ((qf0) impl.j(colorSchemeLocal)).q, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle,
                    impl, 6, 0, 65530);
            long thumbColor = ef0.d;
            // dirty >> 3 & 0x7e shifts resolver2's and onCheckedChange's slots (bits 4-9) to 1-6,
            // the first two argument positions of ka6.a.
            ka6.a(resolver2, onCheckedChange, null, false,
                    zg4.j(thumbColor, ((qf0) impl.j(colorSchemeLocal)).a, 0L, thumbColor,
                            ef0.b(0.3F, ((qf0) impl.j(colorSchemeLocal)).q), ef0.h, impl, 65420), impl,
                    dirty >> 3 & 0x7e, 92);
            impl.q(true);
        } else {
            impl.Y();
        }
        xs4 endRestartGroup = impl.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new tr(resolver, resolver2, onCheckedChange, changedFlags, (byte) 9);
        }
    }

    /**
     * Root of the preferences UI. It keeps per-screen state across passes, draws the bar, and
     * hands everything to the "PreferenceNavigation" transition keyed on the current ScreenState.
     */
    public static final void renderPreferencesScreen(String title, float mouseSpeed, float scrollSpeed, boolean swipeNavigation,
            boolean automaticQualityAvailable, r72 onQualityChange, r72 onMouseSpeedChange, r72 onScrollSpeedChange,
            r72 onSwipeNavigationChange, p72 onClose, co3 modifier, List initialQuality, boolean showDisplay,
            boolean currentQuality, Resolution resolution, Resolution resolution2, r72 onResolutionChange,
            boolean showGestures, boolean videoQualityAvailable, boolean showManageScreenshots, boolean showMouse,
            p72 onDisplayClick, f82 resolutionAction, zj0 composer, int changedFlags) {
        a92 impl = (a92) composer;
        impl.g0(877261603);
        int dirty = changedFlags | (impl.f(title) ? 4 : 2) | (impl.c(mouseSpeed) ? 32 : 16) | (impl.c(scrollSpeed) ? 256 : 128)
                | (impl.g(swipeNavigation) ? 2048 : 1024) | (impl.g(automaticQualityAvailable) ? 16384 : 8192);
        dirty |= impl.h(onQualityChange) ? 1048576 : 524288;
        dirty |= impl.h(onMouseSpeedChange) ? 8388608 : 4194304;
        dirty |= impl.h(onSwipeNavigationChange) ? 536870912 : 268435456;
        // 0x30 sets both bits of the second slot, so that slot is never compared and modifier is
        // not checked here.
        int dirty1 = (impl.h(onClose) ? 4 : 2) | 0x30 | (impl.f(initialQuality) ? 256 : 128) | (impl.g(showDisplay) ? 2048 : 1024)
                | (impl.g(currentQuality) ? 16384 : 8192) | (impl.f(resolution) ? 131072 : 65536)
                | (impl.f(resolution2) ? 1048576 : 524288) | (impl.h(onResolutionChange) ? 8388608 : 4194304)
                | (impl.g(showGestures) ? 67108864 : 33554432) | (impl.g(videoQualityAvailable) ? 536870912 : 268435456);
        int dirty2 = (impl.g(showManageScreenshots) ? 4 : 2) | (impl.g(showMouse) ? 32 : 16) | (impl.h(onDisplayClick) ? 256 : 128)
                | (impl.h(resolutionAction) ? 2048 : 1024);
        co3 restartModifier;
        if (impl.V(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378 || (dirty2 & 0x493) != 1170)) {
            am1 contextLocal = zb.b;
            Context context = (Context) impl.j(contextLocal);
            // 0xe000 is automaticQualityAvailable's slot, and 0x70000000 of dirty1 is
            // videoQualityAvailable's slot. The option list is rebuilt when either reads as
            // changed (16384 or 536870912) or when the stored value is yj0.a.
            boolean qualityOptionsChanged = (0xe000 & dirty) == 16384 | (dirty1 & 0x70000000) == 536870912;
            Object rememberedOptions = impl.Q();
            ow0 empty = yj0.a;
            if (qualityOptionsChanged || rememberedOptions == empty) {
                lb3 optionsBuilder = xe0.x();
                // The four fixed levels always come first, in this order. "video" is added after
                // them only when videoQualityAvailable holds.
                optionsBuilder.add(new QualityOption("high", "100% (True Color)", "Better Quality"));
                optionsBuilder.add(new QualityOption("medium", "75% (Better Quality)", "Better Quality"));
                optionsBuilder.add(new QualityOption("low", "50% (Better Speed)", "Better Speed"));
                optionsBuilder.add(new QualityOption("very_low", "25% (Best Speed)", "Best Speed"));
                if (videoQualityAvailable) {
                    optionsBuilder.add(new QualityOption("video", "Optimized for Video", "Video"));
                }
                AbstractList builtOptions = xe0.u(optionsBuilder);
                // The "automatic" entry is combined with the built list through we0.J0 only when
                // automaticQualityAvailable holds.
                rememberedOptions = automaticQualityAvailable
                        ? we0.J0(builtOptions, new QualityOption("automatic", "Automatic", "Auto"))
                        : builtOptions;
                impl.o0(rememberedOptions);
            }
            List qualityOptions = (List) rememberedOptions;
            Object rememberedScreen = impl.Q();
            // The current screen is created once as MAIN and never reset by argument changes, so
            // navigation survives later passes with new arguments.
            if (rememberedScreen == empty) {
                rememberedScreen = he4.x(ScreenState.MAIN);
                impl.o0(rememberedScreen);
            }
            fs3 screenState = (fs3) rememberedScreen;
            // Each remembered value below is replaced when its slot reads the higher value: title
            // 4, mouseSpeed 32, scrollSpeed 256, swipeNavigation 2048. A user change held in one
            // of them is then overwritten by the incoming argument.
            boolean titleChanged = (dirty & 0xe) == 4;
            Object rememberedQuality = impl.Q();
            if (titleChanged || rememberedQuality == empty) {
                rememberedQuality = he4.x(title);
                impl.o0(rememberedQuality);
            }
            fs3 selectedQualityState = (fs3) rememberedQuality;
            boolean mouseSpeedChanged = (dirty & 0x70) == 32;
            Object rememberedMouseSpeed = impl.Q();
            if (mouseSpeedChanged || rememberedMouseSpeed == empty) {
                rememberedMouseSpeed = new ta4(mouseSpeed);
                impl.o0(rememberedMouseSpeed);
            }
            ta4 mouseSpeedState = (ta4) rememberedMouseSpeed;
            boolean scrollSpeedChanged = (dirty & 0x380) == 256;
            Object rememberedScrollSpeed = impl.Q();
            if (scrollSpeedChanged || rememberedScrollSpeed == empty) {
                rememberedScrollSpeed = new ta4(scrollSpeed);
                impl.o0(rememberedScrollSpeed);
            }
            ta4 scrollSpeedState = (ta4) rememberedScrollSpeed;
            boolean swipeNavigationChanged = (dirty & 0x1c00) == 2048;
            Object rememberedSwipe = impl.Q();
            if (swipeNavigationChanged || rememberedSwipe == empty) {
                rememberedSwipe = he4.x(swipeNavigation);
                impl.o0(rememberedSwipe);
            }
            fs3 swipeNavigationState = (fs3) rememberedSwipe;
            Context prefsContext = (Context) impl.j(contextLocal);
            Object rememberedDeviceStorage = impl.Q();
            // Read once from "assist_screenshot_prefs" (mode 0, which is MODE_PRIVATE) with a
            // default of true. Later writes to that file are not picked up while a value is
            // stored.
            if (rememberedDeviceStorage == empty) {
                d72.I(prefsContext);
                rememberedDeviceStorage = he4.x(prefsContext.getSharedPreferences("assist_screenshot_prefs", 0)
                        .getBoolean("preferred_screenshot_storage_device", true));
                impl.o0(rememberedDeviceStorage);
            }
            fs3 saveToDeviceState = (fs3) rememberedDeviceStorage;
            Object rememberedCloudStorage = impl.Q();
            // Same file and same rule as above, with a default of false for the cloud preference.
            if (rememberedCloudStorage == empty) {
                d72.I(prefsContext);
                rememberedCloudStorage = he4.x(prefsContext.getSharedPreferences("assist_screenshot_prefs", 0)
                        .getBoolean("preferred_screenshot_storage_cloud", false));
                impl.o0(rememberedCloudStorage);
            }
            fs3 saveToCloudState = (fs3) rememberedCloudStorage;
            zn3 modifierCompanion = zn3.b;
            co3 columnModifier = iq2.J(tp5.e(modifierCompanion, 1.0F), iq2.t0);
            eg0 columnPolicy = cg0.a(iq2.c, ow0.s, impl, 0);
            int compositeKeyHash = Long.hashCode(impl.T);
            sd4 localMap = impl.l();
            co3 materializedModifier = ge0.U(impl, columnModifier);
            impl.i0();
            if (impl.S) {
                impl.k(m33.W);
            } else {
                impl.r0();
            }
            he4.D(impl, rm1.k, columnPolicy);
            he4.D(impl, rm1.j, localMap);
            Integer compositeKey = compositeKeyHash;
            he4.D(impl, rm1.l, compositeKey);
            he4.y(impl);
            he4.D(impl, rm1.i, materializedModifier);
            // currentScreen and targetScreen both read screenState, so the bar and the transition
            // see the same value within one pass.
            ScreenState currentScreen = (ScreenState) screenState.getValue();
            Object onBack = impl.Q();
            // Built once and bound to screenState. This holds because screenState itself is stored
            // once and never replaced.
            if (onBack == empty) {
                onBack = new i83(screenState, (byte) 3);
                impl.o0(onBack);
            }
            renderScreenBar(currentScreen, (p72) onBack, onClose, yb.K(modifierCompanion, 16.0F, 0.0F, 2), impl,
                    dirty1 << 6 & 0x380 | 0xc30);
            ScreenState targetScreen = (ScreenState) screenState.getValue();
            Object transitionSpec = impl.Q();
            // Created once and never rebuilt.
            if (transitionSpec == empty) {
                transitionSpec = new vw3((byte) 29);
                impl.o0(transitionSpec);
            }
            yf7.b(targetScreen, null, (r72) transitionSpec, null, "PreferenceNavigation", null,
                    io2.A(1332959469,
                            new cj4(showDisplay, initialQuality, resolution, resolutionAction, prefsContext, qualityOptions,
                                    currentQuality, onDisplayClick, swipeNavigationState, onSwipeNavigationChange, context,
                                    mouseSpeedState, onMouseSpeedChange, scrollSpeedState, onScrollSpeedChange, showGestures,
                                    showManageScreenshots, showMouse, selectedQualityState, onQualityChange, resolution2,
                                    onResolutionChange, onClose, saveToDeviceState, saveToCloudState, screenState),
                            impl),
                    impl, 1597824, 42);
            impl.q(true);
            restartModifier = modifierCompanion;
        } else {
            impl.Y();
            restartModifier = modifier;
        }
        xs4 endRestartGroup = impl.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new dj4(title, mouseSpeed, scrollSpeed, swipeNavigation, automaticQualityAvailable,
                    onQualityChange, onMouseSpeedChange, onScrollSpeedChange, onSwipeNavigationChange, onClose, restartModifier,
                    initialQuality, showDisplay, currentQuality, resolution, resolution2, onResolutionChange, showGestures,
                    videoQualityAvailable, showManageScreenshots, showMouse, onDisplayClick, resolutionAction, changedFlags);
        }
    }

    /**
     * Shows an "ACTUAL RESOLUTION" section for the selected or current resolution and an "ALL
     * RESOLUTIONS" section for the rest of clientResolutions. Each section is left out when it has
     * nothing to show.
     */
    public static final void renderResolutionSections(List clientResolutions, Resolution currentResolution,
            Resolution selectedResolution, r72 onResolutionSelected, boolean enabled, zj0 composer, int changedFlags) {
        a92 impl = (a92) composer;
        impl.g0(-1892173798);
        int dirty = changedFlags | (impl.f(clientResolutions) ? 4 : 2);
        Resolution actualResolution = currentResolution;
        dirty |= (impl.f(currentResolution) ? 32 : 16) | (impl.f(selectedResolution) ? 256 : 128)
                | (impl.h(onResolutionSelected) ? 2048 : 1024) | (impl.g(enabled) ? 16384 : 8192);
        // 0x2493 keeps bit 0 and the low bits of five slots; 9362 is 2 + 16 + 128 + 1024 + 8192.
        if (impl.V(dirty & 1, (dirty & 0x2493) != 9362)) {
            co3 modifier = yb.M(zw7.y(tp5.e(zn3.b, 1.0F), zw7.x(impl), true), 16.0F, 0.0F, 16.0F, 16.0F, 2);
            eg0 columnPolicy = cg0.a(new fp(16.0F, true, new gs1((byte) 12)), ow0.s, impl, 6);
            int compositeKeyHash = Long.hashCode(impl.T);
            sd4 localMap = impl.l();
            co3 materializedModifier = ge0.U(impl, modifier);
            impl.i0();
            if (impl.S) {
                impl.k(m33.W);
            } else {
                impl.r0();
            }
            he4.D(impl, rm1.k, columnPolicy);
            he4.D(impl, rm1.j, localMap);
            Integer compositeKey = compositeKeyHash;
            he4.D(impl, rm1.l, compositeKey);
            he4.y(impl);
            he4.D(impl, rm1.i, materializedModifier);
            // The selected resolution, when present, takes precedence over the current one.
            if (selectedResolution != null) {
                actualResolution = selectedResolution;
            }
            // When both resolutions are null, no actual section is drawn.
            if (actualResolution == null) {
                impl.e0(641311711);
                impl.q(false);
            } else {
                impl.e0(641311712);
                // currentResolution is passed alongside actualResolution even when
                // selectedResolution replaced it.
                renderSectionTitle("ACTUAL RESOLUTION", io2.A(31697211,
                        new pq(actualResolution, currentResolution, onResolutionSelected, enabled, (byte) 6), impl), impl, 54);
                impl.q(false);
            }
            // A fresh list is built on each pass. Every item that jq2.u matches with
            // actualResolution is dropped, duplicates included.
            ArrayList otherResolutions = new ArrayList<>();
            Iterator iterator = clientResolutions.iterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();
                if (!jq2.u(item, actualResolution)) {
                    otherResolutions.add(item);
                }
            }
            // An empty clientResolutions, or one holding only the actual resolution, leaves no
            // "ALL RESOLUTIONS" section.
            if (!otherResolutions.isEmpty()) {
                impl.e0(642014265);
                renderSectionTitle("ALL RESOLUTIONS", io2.A(645604329,
                        new pq(otherResolutions, currentResolution, onResolutionSelected, enabled, (byte) 7), impl), impl, 54);
                impl.q(false);
            } else {
                impl.e0(642530322);
                impl.q(false);
            }
            impl.q(true);
        } else {
            impl.Y();
        }
        xs4 endRestartGroup = impl.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new lf1(clientResolutions, currentResolution, selectedResolution, onResolutionSelected, enabled,
                    changedFlags);
        }
    }

    /**
     * Writes to "assist_session_prefs", a separate file from "assist_screenshot_prefs". apply()
     * updates the in-memory copy at once and writes to disk in the background without reporting
     * failure. A null value removes the key.
     */
    public static final void saveSessionString(Context context, String key, String value) {
        SharedPreferences prefs = context.getSharedPreferences("assist_session_prefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.apply();
    }
}
