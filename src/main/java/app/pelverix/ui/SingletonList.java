/*
 * A one-element read-only list view over an array, returning the slot at offset for index 0.
 */
package app.pelverix.ui;

import app.support.IndexChecks;

// ─── SingletonList ───────────────────────────────────────────────────────────────

public final class SingletonList extends ReadOnlyList {
    public final transient Object[] alternatingEntries;
    public final transient int offset;
    public final transient int count;

    public SingletonList(int offset, Object[] alternatingEntries) {
        this.alternatingEntries = alternatingEntries;
        this.offset = offset;
        count = 1;
    }

    @Override
    public final Object get(int index) {
        // count is always 1, so only index 0 passes the check, and get(0) reads
        // alternatingEntries[offset].
        IndexChecks.checkElementIndex(index, count);
        // entries alternate in the array, so every item takes two slots
        Object obj = this.alternatingEntries[index + index + offset];
        // Calling getClass makes a null slot fail with NullPointerException instead of being
        // returned.
        obj.getClass();
        return obj;
    }

    @Override
    public final int size() {
        return count;
    }
}
