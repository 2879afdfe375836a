/*
 * Builds a packed constraints value whose third slot is set from line heights measured with this
 * mapper's style. The first call to computeLineOffset lays out a one-line and a two-line sample in
 * resolvedStyle. It caches the one-line height and the extra height the second line adds, and
 * later calls reuse those two numbers. The start and end values from the incoming constraints pass
 * through unchanged, and the computed value is clamped to the constraints' maximum.
 */
package app.text.layout;

import app.units.ConstraintsUtils;
import app.units.Density;
import app.units.LayoutDirection;
import font.FontFamilyResolver;
import typography.TextStyle;
import ui.ConstraintPacker;
import app.albetro.ui4.InsightsScreens;
import app.albetro.ui4.MarketingComponents2;

public final class TextLayoutMapper {
    public static TextLayoutMapper cachedInstance;

    public final LayoutDirection layoutDirection;
    public final TextStyle textStyle;
    public final Density density;
    public final FontFamilyResolver fontFamilyResolver;
    
    /**
     * Merged once in the constructor from textStyle and layoutDirection; every sample measurement
     * uses this merged style.
     */
    public final TextStyle resolvedStyle;
    
    public float minIntrinsicWidth;
    public float intrinsicWidthRange;

    public TextLayoutMapper(LayoutDirection layoutDirection, TextStyle textStyle, 
                           Density density, FontFamilyResolver fontFamilyResolver) {
        this.layoutDirection = layoutDirection;
        this.textStyle = textStyle;
        this.density = density;
        this.fontFamilyResolver = fontFamilyResolver;
        
        this.resolvedStyle = MarketingComponents2.mergeTextStyle(textStyle, layoutDirection);
        // NaN marks the two heights as not yet measured, which makes the first computeLineOffset
        // measure them.
        this.intrinsicWidthRange = Float.NaN;
        this.minIntrinsicWidth = Float.NaN;
    }

    public final long computeLineOffset(int lineIndex, long constraints) {
        float minWidth = this.minIntrinsicWidth;
        float range = this.intrinsicWidthRange;
        
        // If either cached value is NaN, both samples are measured again and both fields are
        // overwritten.
        if (Float.isNaN(minWidth) || Float.isNaN(range)) {
            // Measure single line
            String sampleText1 = TextMetrics.SAMPLE_LINE;
            long flags1 = ConstraintPacker.packFlags(0, 0, 15);
            // Despite the field name, this is the height of the one-line sample.
            minWidth = InsightsScreens.createStyledText(
                sampleText1,
                this.resolvedStyle,
                flags1,
                this.density,
                this.fontFamilyResolver,
                null,
                1,
                96
            ).getHeight();
            
            // Measure two lines
            String sampleText2 = TextMetrics.DOUBLE_LINE_SAMPLE;
            long flags2 = ConstraintPacker.packFlags(0, 0, 15);
            // The two-line height minus the one-line height is the height one more line adds. For
            // example, 44 minus 20 gives 24.
            range = InsightsScreens.createStyledText(
                sampleText2,
                this.resolvedStyle,
                flags2,
                this.density,
                this.fontFamilyResolver,
                null,
                2,
                96
            ).getHeight() - minWidth;
            
            this.minIntrinsicWidth = minWidth;
            this.intrinsicWidthRange = range;
        }
        
        int targetLine;
        // Line index 1 uses the constraints' own last line index instead of a height computed from
        // the cached values.
        if (lineIndex == 1) {
            targetLine = ConstraintsUtils.lastLineIndex(constraints);
        } else {
            // With a one-line height of 20, a range of 24 and line index 3, round(2*24+20) gives
            // 68. That is raised to at least 0 and, with a maximum of 50, lowered to 50.
            int calculated = Math.round((lineIndex - 1) * range + minWidth);
            targetLine = Math.max(0, calculated);
            targetLine = Math.min(targetLine, ConstraintsUtils.maxLineIndex(constraints));
        }
        
        // Only the third slot is replaced; start, end and maximum are copied from the incoming
        // constraints.
        int startLine = ConstraintsUtils.startLineIndex(constraints);
        int endLine = ConstraintsUtils.endLineIndex(constraints);
        
        return ConstraintPacker.pack(
            startLine,
            endLine,
            targetLine,
            ConstraintsUtils.maxLineIndex(constraints)
        );
    }
}
