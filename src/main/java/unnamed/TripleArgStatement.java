package unnamed;

public final class TripleArgStatement extends RenderSpec {
    public static final TripleArgStatement DEFAULT = new TripleArgStatement(3, 0, 2);

    public TripleArgStatement(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public final void draw(DrawContext context, DrawParams params, MeasureContext measure, Constraints2 constraints, ModifierScope scope) {
        // Copies context entries 0, 1 and 2 into params in order; the constructor values only go
        // to RenderSpec.
        params.setValues(context.get(0), context.get(1), context.get(2));
    }
}
