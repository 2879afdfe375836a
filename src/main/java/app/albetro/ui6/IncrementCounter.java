/*
 * Moves a gallery item by one position: invoke calls GalleryViewModel.moveItem with the captured
 * index and -1 when kind is 0, and +1 for any other kind.
 */
package app.albetro.ui6;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IncrementCounter implements Function0 {
    public final int kind;
    public final GalleryViewModel receiver;
    public final int $index;

    /**
     * Index comes second and kind last.
     */
    public IncrementCounter(GalleryViewModel galleryViewModel, int i, int i2) {
        this.kind = i2;
        this.receiver = galleryViewModel;
        this.$index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.receiver.moveItem(this.$index, -1);
                return Unit.INSTANCE;
            default:
                this.receiver.moveItem(this.$index, 1);
                return Unit.INSTANCE;
        }
    }
}
