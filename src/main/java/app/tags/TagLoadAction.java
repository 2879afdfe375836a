/*
 * Zero-argument callback that reloads tags through the stored TagsViewModel. Both variants call
 * loadTags, so the variant value changes nothing.
 */
package app.tags;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TagLoadAction implements Function0 {
    public final int variant;
    public final TagsViewModel viewModel;

    public TagLoadAction(TagsViewModel tagsViewModel, int variant) {
        this.variant = variant;
        this.viewModel = tagsViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.viewModel.loadTags();
                return Unit.INSTANCE;
            default:
                this.viewModel.loadTags();
                return Unit.INSTANCE;
        }
    }
}
