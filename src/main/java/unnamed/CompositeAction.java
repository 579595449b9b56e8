package unnamed;

public final class CompositeAction implements EditCommand {
    public final EditCommand[] children;

    public CompositeAction(EditCommand[] editCommandArr) {
        this.children = editCommandArr;
    }

    @Override
    public final void apply(EditBuffer buffer) {
        // Children run in array order, and each one sees the buffer as earlier ones left it.
        for (EditCommand editCommand : this.children) {
            editCommand.apply(buffer);
        }
    }
}
