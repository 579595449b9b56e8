package unnamed;

/**
 * While the boolean argument is true, shows a 16-unit circular progress indicator. Otherwise it
 * shows a clickable icon. Both use tint.
 */
public final class ComposableRowIcon implements g82 {
    public final long tint;
    public final FlowCollector3 onClick;

    public ComposableRowIcon(final long tint, final FlowCollector3 onClick) {
        this.tint = tint;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        final boolean booleanValue = (Boolean)object;
        zj0 composer = (zj0)object2;
        int changed = ((Number)object3).intValue();
        // When changed carries no information about the boolean, the composer is asked whether it
        // changed, and the answer is recorded in changed.
        if ((changed & 6) == 0) {
            changed |= ((a92)composer).g(booleanValue) ? 4 : 2;
        }
        boolean shouldRun = (changed & 0x13) != 18;
        a92 composerImpl = (a92)composer;
        // When nothing relevant changed and the composer allows it, the body is skipped.
        if (composerImpl.V(changed & 0x1, shouldRun)) {
            if (booleanValue) {
                composerImpl.e0(-499784343);
                ProgressIndicators.circular(tp5.n(ColorDefaults.DEFAULT, 16.0f), this.tint, 2.5f, 0L, 0, 0.0f, composerImpl, 390, 56);
                composerImpl.q(false);
            } else {
                composerImpl.e0(-499540745);
                FlowCollector3 onClick = this.onClick;
                boolean onClickChanged = composerImpl.f(onClick);
                Object remembered = composerImpl.Q();
                // The click handler is rebuilt only when onClick changed or nothing is remembered
                // yet, so recompositions reuse it.
                if (onClickChanged || remembered == ComposerEmpty.VALUE) {
                    remembered = new ClickHandler(onClick);
                    composerImpl.o0(remembered);
                }
                ComposeRemember.render((ClickCallback)remembered, this.tint, composerImpl, 0);
                composerImpl.q(false);
            }
        } else {
            composerImpl.Y();
        }
        return UnitValue.INSTANCE;
    }
}
