/*
 * Supplies the next child view for a RecyclerView layout pass, walking adapter positions from
 * position in steps of direction. When scrapViews is set, it serves views only from that list and
 * jumps position to the nearest following scrap entry. Otherwise it asks the Recycler.
 */
package unnamed;

import android.view.View;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

public final class ChildViewFinder {
    public int countOne;
    public int countTwo;
    public int countThree;
    public int startOffset;
    public int position;
    public int direction;
    public int spanOne;
    public int spanTwo;
    public boolean wrapped;
    public int pendingOne;
    public List scrapViews;
    public boolean dataChanged;

    /**
     * Among non-removed scrap views other than view, picks the one whose layout position lies
     * ahead of position in direction by the smallest amount, and moves position there, or to -1 if
     * there is none. Example: position 5, direction +1, scrap at 3, 7 and 9 gives distances -2, 2
     * and 4, so position becomes 7. With direction -1 it becomes 3.
     */
    public final void updatePositionFromView(View view) {
        int size = this.scrapViews.size();
        View closest = null;
        int minDistance = 0x7fffffff;
        for (int index = 0; index < size; index++) {
            View itemView = ((RecyclerView.ViewHolder) this.scrapViews.get(index)).itemView;
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (itemView != view && !layoutParams.holder.isRemoved()) {
                int distance = (layoutParams.holder.getLayoutPosition() - this.position) * this.direction;
                if (distance >= 0 && distance < minDistance) {
                    closest = itemView;
                    // An exact match cannot be beaten, so the scan stops early.
                    if (distance == 0) {
                        break;
                    }
                    minDistance = distance;
                }
            }
        }
        if (closest == null) {
            this.position = -1;
        } else {
            this.position = ((RecyclerView.LayoutParams) closest.getLayoutParams()).holder.getLayoutPosition();
        }
    }

    public final View getNextView(RecyclerView.Recycler recycler) {
        if (this.scrapViews != null) {
            int size = this.scrapViews.size();
            for (int i = 0; i < size; i++) {
                View itemView = ((RecyclerView.ViewHolder) this.scrapViews.get(i)).itemView;
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
                if (!layoutParams.holder.isRemoved() && this.position == layoutParams.holder.getLayoutPosition()) {
                    updatePositionFromView(itemView);
                    return itemView;
                }
            }
            // In scrap-only mode, null is returned without consulting the recycler when no entry
            // sits at position.
            return null;
        }
        View view = recycler.d(this.position);
        this.position += this.direction;
        return view;
    }
}
