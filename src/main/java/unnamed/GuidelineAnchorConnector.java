/*
 * Places a guideline in the dependency graph. d() ties the guideline's node h to an h or i node of
 * the parent S, using the d runs when t0 is 1 and the e runs otherwise. It also links h to the
 * guideline's own h and i nodes. When no fixed offset is set, a() supplies the value.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.Guideline;
import androidx.constraintlayout.core.widgets.analyzer.Dependency;
import androidx.constraintlayout.core.widgets.analyzer.DependencyNode;
import androidx.constraintlayout.core.widgets.analyzer.WidgetRun;

public final class GuidelineAnchorConnector extends WidgetRun {
    public GuidelineAnchorConnector(ConstraintWidget widget) {
        super(widget);
    }

    /**
     * Acts only when h.c is set and h.j is not. It reads the first node in h.l, which d() fills
     * with the parent node, scales its value by p0 and rounds half up. For example, p0 = 0.25 and
     * g = 410 give 102.5 + 0.5, which truncates to 103. d() must run first, otherwise h.l is empty
     * and get(0) throws.
     */
    public void a(Dependency run) {
        DependencyNode node = this.h;

        if (node.c) {
            if (!node.j) {
                DependencyNode target = (DependencyNode) this.h.l.get(0);
                Guideline guideline = (Guideline) this.b;
                float f2 = guideline.p0;

                float g = f2 * target.g;
                DependencyNode leftAnchor = node;
                float value = g + 0.5f;
                leftAnchor.d((int) value);
            }
        }
    }

    public void d() {
        ConstraintWidget widget = this.b;
        Guideline guideline = (Guideline) widget;
        int cg = guideline.q0;
        int pcg = guideline.r0;
        int co = guideline.t0;
        DependencyNode anchor = this.h;
        // q0 takes priority over r0. A set q0 is stored in f and linked to the parent's h node,
        // and a set r0 is stored negated and linked to the parent's i node. With neither set, the
        // node is flagged b and linked to the parent's i node so that a() can compute it.
        if (co == 1) {
            if (cg != -1) {
                anchor.l.add(widget.S.d.h);
                this.b.S.d.h.k.add(anchor);
                anchor.f = cg;
            } else if (pcg != -1) {
                anchor.l.add(widget.S.d.i);
                this.b.S.d.i.k.add(anchor);
                anchor.f = -pcg;
            } else {
                anchor.b = true;
                anchor.l.add(widget.S.d.i);
                this.b.S.d.i.k.add(anchor);
            }

            connect(this.b.d.h);
            connect(this.b.d.i);
            return;
        }
        if (cg != -1) {
            anchor.l.add(widget.S.e.h);
            this.b.S.e.h.k.add(anchor);
            anchor.f = cg;
        } else if (pcg != -1) {
            anchor.l.add(widget.S.e.i);
            this.b.S.e.i.k.add(anchor);
            anchor.f = -pcg;
        } else {
            anchor.b = true;
            anchor.l.add(widget.S.e.i);
            this.b.S.e.i.k.add(anchor);
        }

        connect(this.b.e.h);
        connect(this.b.e.i);
    }

    public final void connect(DependencyNode target) {
        DependencyNode anchor = this.h;
        anchor.k.add(target);
        target.l.add(anchor);
    }
}
