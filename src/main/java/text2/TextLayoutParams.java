/*
 * Holds the settings that shape text layout: a TextPaint, a text direction heuristic, a break
 * strategy and a hyphenation frequency. It can be built from those parts or copied from a platform
 * PrecomputedText.Params. equals and hashCode compare the paint by the text attributes that affect
 * layout, not by Paint identity. Two separate paints with matching size, scale, skew, spacing,
 * flags, locales, typeface and features therefore count as equal.
 */
package text2;

import compat.LayoutBuilderApi;

import android.graphics.Paint;
import android.os.Build;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Objects;

public final class TextLayoutParams {

    public final TextPaint textPaint;

    public final TextDirectionHeuristic textDirection;
    public final int breakStrategy;
    public final int hyphenationFrequency;

    public TextLayoutParams(TextPaint textPaint, TextDirectionHeuristic textDirection, int breakStrategy, int hyphenationFrequency) {
        // On API 29 and above, a builder is configured from the same four values through
        // LayoutBuilderApi and then built. Its result is not stored, and the fields below are
        // assigned the same way on every API level.
        if (Build.VERSION.SDK_INT >= 29) {
            LayoutBuilderApi.build(LayoutBuilderApi.obtainBuilder(textPaint).setBreakStrategy(breakStrategy).setHyphenationFrequency(hyphenationFrequency).setTextDirection(textDirection));
        }
        this.textPaint = textPaint;
        this.textDirection = textDirection;
        this.breakStrategy = breakStrategy;
        this.hyphenationFrequency = hyphenationFrequency;
    }

    /**
     * PrecomputedText.Params was added in API 28, so this constructor can only run on API 28 or
     * later.
     */
    public TextLayoutParams(PrecomputedText.Params params) {
        this.textPaint = params.getTextPaint();
        this.textDirection = params.getTextDirection();
        this.breakStrategy = params.getBreakStrategy();
        this.hyphenationFrequency = params.getHyphenationFrequency();
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TextLayoutParams)) return false;
        TextLayoutParams other = (TextLayoutParams) o;
        // The two int checks run first, so objects whose strategies differ return false before any
        // Paint getters are called.
        if (this.breakStrategy != other.breakStrategy || this.hyphenationFrequency != other.hyphenationFrequency) return false;
        Paint paintA = this.textPaint;
        Paint paintB = other.textPaint;
        // Floats are compared with ==, so they must match exactly; a NaN text size never equals
        // itself. TextUtils.equals treats two null feature strings as equal, and the typeface
        // check accepts two nulls. textDirection is compared by reference.
        return paintA.getTextSize() == paintB.getTextSize()
                && paintA.getTextScaleX() == paintB.getTextScaleX()
                && paintA.getTextSkewX() == paintB.getTextSkewX()
                && paintA.getLetterSpacing() == paintB.getLetterSpacing()
                && paintA.isElegantTextHeight() == paintB.isElegantTextHeight()
                && TextUtils.equals(paintA.getFontFeatureSettings(), paintB.getFontFeatureSettings())
                && paintA.getFlags() == paintB.getFlags()
                && paintA.getTextLocales().equals(paintB.getTextLocales())
                && (paintA.getTypeface() == null ? paintB.getTypeface() == null : paintA.getTypeface().equals(paintB.getTypeface()))
                && textDirection == other.textDirection;
    }

    @Override
    public final int hashCode() {
        // Hashes every field that equals compares except font feature settings. This still gives
        // equal objects equal hashes. Objects.hash boxes the primitives and accepts a null
        // typeface.
        return Objects.hash(textPaint.getTextSize(), textPaint.getTextScaleX(), textPaint.getTextSkewX(), textPaint.getLetterSpacing(), textPaint.getFlags(), textPaint.getTextLocales(), textPaint.getTypeface(), textPaint.isElegantTextHeight(), textDirection, breakStrategy, hyphenationFrequency);
    }

    @Override
    public final String toString() {
        // Also prints font variation settings, which equals does not
        // compare.
        StringBuilder stringBuilder = new StringBuilder("{");
        stringBuilder
                .append("textSize=").append(this.textPaint.getTextSize())
                .append(", textScaleX=").append(this.textPaint.getTextScaleX())
                .append(", textSkewX=").append(this.textPaint.getTextSkewX())
                .append(", letterSpacing=").append(this.textPaint.getLetterSpacing())
                .append(", elegantTextHeight=").append(this.textPaint.isElegantTextHeight());
        stringBuilder.append(", textLocale=").append((Object) this.textPaint.getTextLocales());
        // The Object cast selects append(Object), which goes through String.valueOf, so a null
        // typeface or locale list prints as "null".
        stringBuilder.append(", typeface=").append((Object) this.textPaint.getTypeface());
        stringBuilder.append(", variationSettings=").append((Object) this.textPaint.getFontVariationSettings());
        stringBuilder.append(", textDir=").append(this.textDirection).append(", breakStrategy=").append(this.breakStrategy).append(", hyphenationFrequency=").append(this.hyphenationFrequency);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
