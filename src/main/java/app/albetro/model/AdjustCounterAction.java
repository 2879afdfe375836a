/*
 * Moves one media item in a GalleryViewModel by one position when invoked, with the direction
 * fixed at construction by kind.
 */
package app.albetro.model;

public final class AdjustCounterAction implements t7.a_2 {
    public final int index;
    public final int kind;
    public final GalleryViewModel owner;

    public AdjustCounterAction(GalleryViewModel owner, int index, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Kind 0 passes -1 to moveMedia; every other kind, including negatives, passes +1.
        switch (this.kind) {
            case 0:
                this.owner.moveMedia(this.index, -1);
                return f7.B_2.a;
            default:
                this.owner.moveMedia(this.index, 1);
                return f7.B_2.a;
        }
    }
}
