package app.text.layout;

import textutil.IntParser;

/**
 * Constants for text measurement
 */
public abstract class TextMetrics {
    public static final String SAMPLE_LINE = IntParser.repeat(10, "H");
    /**
     * The same sample on two lines, so the height difference equals one extra line.
     */
    public static final String DOUBLE_LINE_SAMPLE = SAMPLE_LINE + "\n" + SAMPLE_LINE;
}
