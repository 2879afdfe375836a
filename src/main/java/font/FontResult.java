/*
 * Pairs a loaded value with a flag that decides whether FontRepository.loadFont keeps it in the
 * shared cache.
 */
package font;

import app.runtime.ValueHolder;

public final class FontResult implements ValueHolder {
    public final Object value;
    public final boolean cacheable;

    public FontResult(Object obj, boolean z) {
        this.value = obj;
        this.cacheable = z;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
