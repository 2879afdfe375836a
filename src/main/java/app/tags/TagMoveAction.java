/*
 * Callback that moves the tag at a stored index by one place. Variant 0 calls moveTag(index, index
 * - 1), and any other variant calls moveTag(index, index + 1).
 */
package app.tags;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TagMoveAction implements Function0 {
    public final int variant;
    public final TagsViewModel viewModel;
    public final int index;

    public TagMoveAction(TagsViewModel tagsViewModel, int index, int variant) {
        this.variant = variant;
        this.viewModel = tagsViewModel;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                int i = this.index;
                // For example, index 3 moves to 2, while index 0 passes -1 to moveTag as it is.
                this.viewModel.moveTag(i, i - 1);
                return Unit.INSTANCE;
            }
            default: {
                int i = this.index;
                this.viewModel.moveTag(i, i + 1);
                return Unit.INSTANCE;
            }
        }
    }
}
