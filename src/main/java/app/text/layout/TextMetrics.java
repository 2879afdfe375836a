/*
 * Sample strings that TextLayoutMapper measures: ten "H" characters, then two such lines joined by
 * a newline.
 */
package app.text.layout;

import kotlin.text.StringsKt;

/**
 * Constants for text measurement
 */
public abstract class TextMetrics {
    public static final String SAMPLE_LINE = StringsKt.repeat("H", 10);
    public static final String DOUBLE_LINE_SAMPLE = SAMPLE_LINE + "\n" + SAMPLE_LINE;
}
