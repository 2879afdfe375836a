/*
 * On invoke, passes 10 to viewModel.selectVariant when variant is 0 and null for any other value,
 * then returns Unit.
 */
package app.attributes;

import app.product.attributes.AttributesViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FilterActionContent implements Function0 {

    public final int variant;

    public final AttributesViewModel viewModel;

    /**
     * variant is stored as given, and nothing checks its range.
     */
    public FilterActionContent(AttributesViewModel attributesViewModel, int variant) {
        this.variant = variant;
        this.viewModel = attributesViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Integer value = 10;
                this.viewModel.selectVariant(value);
                return Unit.INSTANCE;
            default:
                this.viewModel.selectVariant(null);
                return Unit.INSTANCE;
        }
    }
}
