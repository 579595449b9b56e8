package unnamed;

public final class ResetCommand extends RenderSpec {

    /**
     * Shared instance built with arguments 0, 0 and 3.
     */
    public static final ResetCommand instance = new ResetCommand(0, 0, 3);

    @Override
    public void draw(DrawContext drawContext, DrawParams drawParams, MeasureContext measureContext, Constraints2 constraints, ModifierScope scope) {
        // A reset is rejected while insertions are in progress; insertCount must be zero.
        if (measureContext.insertCount != 0) {
            Assertions.fail("Cannot reset when inserting");
        }

        measureContext.prepareReset();
        measureContext.groupIndex = 0;
        // End of groups is capacity minus gap. For example, capacity 16 with gap 4 gives 12.
        measureContext.groupEnd = measureContext.capacity() - measureContext.gapLength;
        measureContext.slotIndex = 0;
        measureContext.slotEnd = 0;
        measureContext.nodeCount = 0;
    }

    public ResetCommand(int first, int second, int third) {
        super(first, second, third);
    }
}
