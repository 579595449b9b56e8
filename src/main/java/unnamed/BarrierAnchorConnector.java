/*
 * Resolves a barrier's position in the constraint solver's dependency graph. d() links the
 * barrier's node h to one node of every referenced widget, picked by the barrier's r0 code, and to
 * the barrier's own h and i nodes. Once those linked nodes resolve, a() takes the smallest or
 * largest of their values plus the margin t0, and e() copies the result onto the barrier widget.
 * Links are always kept in pairs, with k on one node and l on the other.
 */
package unnamed;

import java.util.ArrayList;

import androidx.constraintlayout.core.widgets.Barrier;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.analyzer.Dependency;
import androidx.constraintlayout.core.widgets.analyzer.DependencyNode;
import androidx.constraintlayout.core.widgets.analyzer.WidgetRun;

public final class BarrierAnchorConnector extends WidgetRun {
    public BarrierAnchorConnector(ConstraintWidget widget) {
        super(widget);
    }

    /**
     * Runs when a linked node resolves. It scans the value g of every node in h.l, tracking the
     * minimum in i, where -1 means none seen yet, and the maximum in co, which starts at 0. Codes
     * 0 and 2 use the minimum and any other code the maximum. For example, values 10, 40 and 25
     * with t0 = 5 give 15 when r0 is 0 and 45 when r0 is 1.
     */
    public void a(Dependency run) {
        Barrier barrier = (Barrier) this.b;

        int cg = barrier.r0;

        DependencyNode anchor = this.h;
        ArrayList targets = anchor.l;
        int size = targets.size();

        int i = -1;
        int co = 0;

        for (int index = 0; index < size; index++) {
            int value = ((DependencyNode) targets.get(index)).g;
            if (i == -1 || value < i) {
                i = value;
            }
            if (co < value) {
                co = value;
            }
        }

        if (cg == 0 || cg == 2) {
            anchor.d(i + barrier.t0);
        } else {
            anchor.d(co + barrier.t0);
        }
    }

    /**
     * Acts only on Barrier widgets. Each branch writes a code from 4 to 7 into h.e, matching r0
     * codes 0 to 3. It then registers the barrier in both lists of the chosen child node, so that
     * a() can later read that node from h.l.
     */
    public void d() {
        ConstraintWidget widget0 = this.b;

        if (widget0 instanceof Barrier) {
            DependencyNode anchorArray = this.h;
            anchorArray.b = true;

            Barrier obj = (Barrier) this.b;
            int cg = obj.r0;

            boolean skipChildren = obj.s0;
            int index = 0;

            if (cg != 0) {
                if (cg != 1) {
                    if (cg == 2) {
                        anchorArray.e = 6;
                        while (index < obj.q0) {
                            ConstraintWidget widget = obj.p0[index];
                            // A child whose f0 is 8 is left out unless s0 is set, and every branch
                            // repeats this test.
                            if (skipChildren || widget.f0 != 8) {
                                DependencyNode anchorArray0 = widget.e.h;
                                anchorArray0.k.add(anchorArray);
                                anchorArray.l.add(anchorArray0);
                            }

                            index++;
                        }

                        // Codes 2 and 3 read each child's e run and link to the barrier's own e
                        // nodes, while codes 0 and 1 use the d runs instead.
                        connect(this.b.e.h);
                        connect(this.b.e.i);
                    } else if (cg == 3) {
                        anchorArray.e = 7;

                        while (index < obj.q0) {
                            ConstraintWidget widget1 = obj.p0[index];
                            if (skipChildren || widget1.f0 != 8) {
                                DependencyNode anchorArray1 = widget1.e.i;
                                anchorArray1.k.add(anchorArray);
                                anchorArray.l.add(anchorArray1);
                            }

                            index++;
                        }

                        connect(this.b.e.h);
                        connect(this.b.e.i);
                    }
                } else {
                    anchorArray.e = 5;

                    while (index < obj.q0) {
                        ConstraintWidget widget2 = obj.p0[index];
                        if (skipChildren || widget2.f0 != 8) {
                            DependencyNode anchorArray2 = widget2.d.i;
                            anchorArray2.k.add(anchorArray);
                            anchorArray.l.add(anchorArray2);
                        }

                        index++;
                    }

                    connect(this.b.d.h);
                    connect(this.b.d.i);
                }
            } else {
                anchorArray.e = 4;

                while (index < obj.q0) {
                    ConstraintWidget widget3 = obj.p0[index];
                    if (skipChildren || widget3.f0 != 8) {
                        DependencyNode anchorArray3 = widget3.d.h;
                        anchorArray3.k.add(anchorArray);
                        anchorArray.l.add(anchorArray3);
                    }

                    index++;
                }

                connect(this.b.d.h);
                connect(this.b.d.i);
            }
        }
    }

    /**
     * Copies h.g into X for codes 0 and 1 and into Y for any other code; widgets that are not a
     * Barrier are left untouched.
     */
    public void e() {
        ConstraintWidget loc;
        if (this.b instanceof Barrier) {
            loc = this.b;
            if (((Barrier) loc).r0 != 0 && ((Barrier) loc).r0 != 1) {
                loc.Y = this.h.g;
            } else {
                loc.X = this.h.g;
            }
        }
    }

    public void f() {
        this.c = null;
        h.c();
    }

    public boolean k() {
        return false;
    }

    /**
     * Adds target to this node's k list and this node to target's l list, which is the reverse of
     * the child wiring in d().
     */
    public final void connect(DependencyNode target) {
        DependencyNode anchor = this.h;

        anchor.k.add(target);
        target.l.add(anchor);
    }
}
