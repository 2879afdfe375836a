/*
 * A mutable holder for one Cursor, null until assigned.
 */
package app.platform;

import android.database.Cursor;

public final class CursorHolder {
    public Cursor cursor;
}
