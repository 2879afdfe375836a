/*
 * Callback that draws BlogImagePlaceholder with a stored spacing, the first argument cast to p_2,
 * and the flags with bit 0 set through d_2.c0; the second argument is ignored.
 */
package blocks;

import C0.d_2;
import C0.p_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.albetro.ui4.BlogSectionKt;

public final class ForecastSpacingLambda implements Function2 {
    public final float spacing;
    public final int changedFlags;

    /**
     * Flags come first and spacing second.
     */
    public ForecastSpacingLambda(int i, float f) {
        this.spacing = f;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BlogSectionKt.BlogImagePlaceholder(this.spacing, (p_2) obj, d_2.c0(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
