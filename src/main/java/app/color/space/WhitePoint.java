/*
 * Stores a chromaticity pair and converts it to XYZ with Y set to 1.
 */
package app.color.space;

import app.albetro.strings.StringBuilderHelper;

public final class WhitePoint {

    public final float x;
    public final float y;

    public WhitePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /**
     * With x=0.25 and y=0.5 the result is [0.5, 1, 0.5]; a y of 0 gives infinite or NaN
     * components.
     */
    public final float[] toXyz() { return new float[]{this.x / this.y, 1.0f, ((1.0f - this.x) - this.y) / this.y}; }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WhitePoint)) return false;
        WhitePoint whitePoint = (WhitePoint) other;
        // Float.compare makes NaN equal to itself and makes 0.0 differ from -0.0, which matches
        // Float.hashCode in hashCode.
        if (Float.compare(this.x, whitePoint.x) != 0) return false;
        return Float.compare(this.y, whitePoint.y) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.y) + (Float.hashCode(this.x) * 31);
    }

    @Override
    public final String toString() {
        // Builds the prefix, then passes y and the closing parenthesis to
        // StringBuilderHelper.appendAndBuild.
        return StringBuilderHelper.appendAndBuild(this.y, ")", new StringBuilder("WhitePoint(x=").append(this.x).append(", y="));
    }
}
