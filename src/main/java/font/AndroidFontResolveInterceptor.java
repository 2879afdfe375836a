/*
 * Font-weight interceptor that shifts each requested weight by a fixed adjustment. Instances with
 * the same adjustment are equal and hash the same, so they behave as interchangeable keys.
 */
package font;

import app.albetro.ui4.DayIndex;

import com.google.protobuf.M1_2;

public final class AndroidFontResolveInterceptor implements FontResolveInterceptor {
    public final int fontWeightAdjustment;

    public AndroidFontResolveInterceptor(int i) {
        this.fontWeightAdjustment = i;
    }

    @Override
    public final FontWeight intercept(FontWeight fontWeight) {
        // An adjustment of 0 or Integer.MAX_VALUE returns the same FontWeight object without
        // creating a new one.
        if (this.fontWeightAdjustment == 0 || this.fontWeightAdjustment == Integer.MAX_VALUE) {
            return fontWeight;
        }
        // For weight 400 and adjustment 300, the sum 700 is passed to DayIndex.clamp with bounds 1
        // and 1000. For weight 900 and adjustment 300, the sum is 1200.
        return new FontWeight(DayIndex.clamp(fontWeight.weight + this.fontWeightAdjustment, 1, 1000));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AndroidFontResolveInterceptor)) {
            return false;
        }
        return this.fontWeightAdjustment == ((AndroidFontResolveInterceptor) obj).fontWeightAdjustment;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.fontWeightAdjustment);
    }

    @Override
    public final String toString() {
        return M1_2.i(new StringBuilder("AndroidFontResolveInterceptor(fontWeightAdjustment="), this.fontWeightAdjustment, ')');
    }
}
