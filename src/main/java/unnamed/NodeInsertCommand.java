/*
 * Change-list operation that applies a FixupList inside a separate slot table and then hands that
 * table to the main writer. It reads the table, anchor holder and fixups from argument slots 1, 0
 * and 2, and runs the fixups through the table's own writer. Only after that writer is closed does
 * it pass the table, with the position table.c gives for the anchor, to writer.z between writer.d
 * and writer.j.
 */
package unnamed;


import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.changelist.OperationArgContainer;
public final class NodeInsertCommand extends p34 {
    public static final NodeInsertCommand INSTANCE = new NodeInsertCommand(0, 3, 1);

    @Override
    public final void a(OperationArgContainer args, Applier target, SlotWriter writer, RememberManager manager, q34 listener) {
        qq5 table = (qq5) args.g(1);
        v82 anchorHolder = (v82) args.g(0);
        h02 fixups = (h02) args.g(2);
        SlotWriter tableWriter = table.m();
        try {
            // With no listener no wrapper is built, and null is passed on to the fixups.
            in2 wrappedListener = listener != null ? new in2(listener, writer, (byte) 24) : null;
            if (!fixups.m.N()) {
                dk0.a("FixupList has pending fixup operations that were not realized. Were there mismatched insertNode() and endNodeInsert() calls?");
            }
            fixups.l.M(target, tableWriter, manager, wrappedListener);
        } catch (Throwable e) {
            // Close the table writer without committing before rethrowing.
            tableWriter.e(false);
            throw e;
        }
        tableWriter.e(true);
        writer.d();
        writer.z(table, table.c(anchorHolder));
        writer.j();
    }

    public NodeInsertCommand(int first, int second, int third) {
        super(first, second, third);
    }
}
