package unnamed;

/**
 * kind 0 draws a bare 24dp icon tinted with color. kind 1 draws a 28dp icon centered in a 56dp
 * circle filled with color at 12% alpha.
 */
public final class IconBadgeContent implements Function2 {
    public final byte kind;
    public final int iconRes;
    public final long color;

    /**
     * The two constructors differ only in argument order: (int, long) builds kind 0 and (long,
     * int) builds kind 1, so swapping the arguments changes what is drawn.
     */
    public IconBadgeContent(int iconRes, long color) {
        this.kind = 0;
        this.iconRes = iconRes;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // Low two bits equal to 2 mean nothing changed. shouldExecute may then skip
                    // the body and keep the previous output.
                    boolean execute = (intValue & 3) != 2;
                    int flags = 1 & intValue;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(flags, execute)) {
                        // A null content description leaves the icon unlabelled for accessibility
                        // services.
                        IconKt.Icon(PainterResources.painterResource(this.iconRes, 0, impl), null, SizeKt.size(modifierCompanion, 24.0F), this.color, impl, 440, 0);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean execute = (intValue & 3) != 2;
                    int flags = intValue & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(flags, execute)) {
                        Modifier sized = SizeKt.size(modifierCompanion, 56.0F);
                        long j = this.color;
                        Modifier withBackground = BackgroundModifiers.background(sized, ColorUtils.copyWithAlpha(0.12F, j), CommonShapes.CIRCLE);
                        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(ComposeConstants.CENTER, false);
                        int hashCode = Long.hashCode(impl.compoundKeyHash);
                        CompositionLocalMap localMap = impl.currentCompositionLocalMap();
                        Modifier modifier = ComposeFunctions.materializeModifier(impl, withBackground);
                        impl.startReusableNode();
                        // The first composition creates the box node. Later compositions reuse the
                        // existing one.
                        if (impl.inserting) {
                            impl.createNode(ComposeFactories.LAYOUT_NODE_CONSTRUCTOR);
                        } else {
                            impl.useNode();
                        }
                        ComposeUiHelpers.set(impl, NodeSetters.SET_MEASURE_POLICY, measurePolicy);
                        ComposeUiHelpers.set(impl, NodeSetters.SET_COMPOSITION_LOCAL_MAP, localMap);
                        Integer keyHash = hashCode;
                        ComposeUiHelpers.set(impl, NodeSetters.SET_COMPOSITE_KEY_HASH, keyHash);
                        ComposeUiHelpers.finishNodeUpdates(impl);
                        ComposeUiHelpers.set(impl, NodeSetters.SET_MODIFIER, modifier);
                        IconKt.Icon(PainterResources.painterResource(this.iconRes, 0, impl), null, SizeKt.size(modifierCompanion, 28.0F), j, impl, 440, 0);
                        // Closes the node group opened by startReusableNode.
                        impl.end(true);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    public IconBadgeContent(long color, int iconRes) {
        this.kind = 1;
        this.color = color;
        this.iconRes = iconRes;
    }
}
