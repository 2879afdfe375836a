/*
 * Contract that produces a Typeface from a family, weight and int, or from a weight and int alone.
 */
package font;

import android.graphics.Typeface;

public interface FontTypefaceLoader {
    Typeface loadTypeface(FontFamily fontFamily, FontWeight fontWeight, int i);

    Typeface loadTypefaceFromCache(FontWeight fontWeight, int i);
}
