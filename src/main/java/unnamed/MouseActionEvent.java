/*
 * A transfer event carrying one cursor update; the constructor sets its three int fields once and
 * they never change.
 */
package unnamed;

/** The remote cursor's position and size. */
public final class MouseActionEvent extends TransferEvent {
    public final int left;
    public final int top;
    public final int height;

    public MouseActionEvent(int left, int top, int height) {
        this.left = left;
        this.top = top;
        this.height = height;
    }
}
