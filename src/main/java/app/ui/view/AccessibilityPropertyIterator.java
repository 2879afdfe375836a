/*
 * Serves two uses through the same four fields, with source cast to whatever type each method
 * expects. The first is iterating an f7.e_2 collection and reading a bounded short from a
 * ByteBuffer. The second is a view-property setter that subclasses complete through the three
 * abstract methods. ViewAccessibilityProperty uses the setter, with cursor as a tag key, source as
 * a Class and lastReturned as an API level.
 */
package app.ui.view;

import android.os.Build;
import android.view.View;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

import app.ui.view.G_2;
import app.ui.view.a_2;
import app.ui.view.b_2;

public abstract class AccessibilityPropertyIterator {
    public int cursor;
    public Object source;
    public int modCount;
    public int lastReturned;

    /**
     * Creates t6.d_2.Y only on the first construction; later constructions leave it unchanged.
     */
    public AccessibilityPropertyIterator() {
        if (t6.d_2.Y == null) {
            t6.d_2.Y = new t6.d_2();
        }
    }

    public boolean hasNext() {
        return cursor < ((f7.e_2) source).e0;
    }

    public void skipRemoved() {
        while (cursor < ((f7.e_2) source).e0
            && ((f7.e_2) source).b0[cursor] < 0) {
            cursor++;
        }
    }

    /**
     * offset is relative to lastReturned and bounded by modCount. Any offset at or past modCount
     * gives 0 without reading the buffer.
     */
    public int readShort(int offset) {
        if (offset >= modCount) {
            return 0;
        }
        return ((ByteBuffer) source).getShort(lastReturned + offset);
    }

    /**
     * Throws unless next() has returned an element. lastReturned becomes -1 afterwards, so two
     * removes in a row throw. modCount is then resynced from g0, so this removal does not fail the
     * next comodification check.
     */
    public void remove() {
        checkForComodification();
        if (lastReturned == -1) {
            throw new IllegalStateException(
                "Call next() before removing element from the iterator.");
        }
        f7.e_2 collection = (f7.e_2) source;
        collection.d();
        collection.n(lastReturned);
        lastReturned = -1;
        modCount = collection.g0;
    }

    public void checkForComodification() {
        if (((f7.e_2) source).g0 != modCount) {
            throw new ConcurrentModificationException();
        }
    }

    public void setValueCompat(View view, Object value) {
        // When the running API level is at least lastReturned, the value goes straight to
        // writeValue. Otherwise the tag under cursor is compared and rewritten only on change. A
        // tag of the wrong class counts as null for that comparison.
        if (Build.VERSION.SDK_INT >= lastReturned) {
            writeValue(view, value);
        } else {
            Object current;
            if (Build.VERSION.SDK_INT >= lastReturned) {
                current = readValue(view);
            } else {
                current = view.getTag(cursor);
                if (!((Class) source).isInstance(current)) {
                    current = null;
                }
            }
            if (valuesDiffer(current, value)) {
                // An a_2 delegate yields its wrapped b_2, any other delegate is wrapped in a new
                // b_2, and with no delegate a fresh b_2 is set. This happens before the tag is
                // written and G_2.e receives modCount.
                View.AccessibilityDelegate delegate =
                    G_2.c(view);
                b_2 compat;
                if (delegate == null) {
                    compat = null;
                } else if (delegate
                    instanceof a_2) {
                    compat = ((a_2) delegate).a;
                } else {
                    compat = new b_2(delegate);
                }
                G_2.h(view,
                    compat == null ? new b_2() : compat);
                view.setTag(cursor, value);
                G_2.e(view, modCount);
            }
        }
    }

    public abstract Object readValue(View view);

    public abstract void writeValue(View view, Object value);

    public abstract boolean valuesDiffer(Object oldValue, Object newValue);

    // Leaves out the shared initialisation done by the no-argument constructor.
    public AccessibilityPropertyIterator(int ignored) {}
}
