/*
 * Binds the inherited setter to one of three view properties, chosen by kind. Kind 1 reads and
 * writes a CharSequence through B_2, while 0 and every other value use a Boolean.
 */
package app.ui.view;

import android.text.TextUtils;
import android.view.View;

import app.ui.view.B_2;

public final class ViewAccessibilityProperty extends AccessibilityPropertyIterator {

    public final int kind;

    /**
     * The parameters map onto inherited fields: type becomes the tag key, content the expected
     * value class, elementCount the value later passed to G_2.e, and currentIndex the minimum API
     * level for writing directly.
     */
    public ViewAccessibilityProperty(int type, Class content, int elementCount, int currentIndex,
        int selectionMode) {
        super(0);
        this.kind = selectionMode;
        this.cursor = type;
        this.source = content;
        this.modCount = elementCount;
        this.lastReturned = currentIndex;
    }

    @Override
    public final Object readValue(View view) {
        switch (kind) {
            case 0:
                return B_2.c(view);
            case 1:
                return B_2.a(view);
            default:
                return B_2.b(view);
        }
    }

    @Override
    public final void writeValue(View view, Object value) {
        switch (kind) {
            case 0:
                B_2.f(view, (Boolean) value);
                break;
            case 1:
                B_2.e(view, (CharSequence) value);
                break;
            default:
                B_2.d(view, (Boolean) value);
                break;
        }
    }

    @Override
    public final boolean valuesDiffer(Object oldValue, Object newValue) {
        Boolean oldBool;
        switch (kind) {
            case 0:
                oldBool = (Boolean) oldValue;
                Boolean newBool = (Boolean) newValue;
                // Nulls count as false. Example: old null with new FALSE gives false (no change),
                // while null with TRUE gives true.
                return !((oldBool != null && oldBool) == (newBool != null && newBool));
            case 1:
                // TextUtils.equals treats two nulls as equal and otherwise compares the character
                // contents.
                return !TextUtils.equals((CharSequence) oldValue, (CharSequence) newValue);
            default:
                oldBool = (Boolean) oldValue;
                newBool = (Boolean) newValue;
                return !((oldBool != null && oldBool) == (newBool != null && newBool));
        }
    }
}
