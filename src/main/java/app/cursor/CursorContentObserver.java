package app.cursor;

import services.EmailService;

import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;

import kotlin.Unit;

import widgets.ProductViewModel;

/**
 * Observes content changes for one of two targets, set by the constructor used. For a cursor
 * adapter, it requeries the adapter's cursor. For an EmailService, it sends a Unit signal on every
 * change.
 */
public final class CursorContentObserver extends ContentObserver {
    public final Object target;
    // 0: observes a cursor adapter, 1: forwards changes to an EmailService
    public final int kind;

    public CursorContentObserver(ProductViewModel cursorAdapter) {
        // Handler() with no arguments binds to the calling thread's Looper, so this constructor
        // must run on a thread that has one.
        super(new Handler());
        this.kind = 0;
        this.target = cursorAdapter;
    }

    public CursorContentObserver(EmailService emailService, Handler handler) {
        super(handler);
        this.kind = 1;
        this.target = emailService;
    }

    @Override // android.database.ContentObserver
    public boolean deliverSelfNotifications() {
        // For a cursor adapter, changes made by this observer's own process are delivered too, so
        // the adapter also requeries after its own writes.
        if (kind == 0) {
            return true;
        }
        return super.deliverSelfNotifications();
    }

    @Override // android.database.ContentObserver
    public void onChange(boolean z) {

        if (kind == 0) {
            ProductViewModel cursorAdapter = (ProductViewModel) this.target;
            // A requery runs only when autoRequery is on and the cursor exists and is still open.
            // The adapter's dataValid flag is then set to the result of the requery.
            if (cursorAdapter.autoRequery) {
                Cursor cursor = cursorAdapter.cursor;
                if (cursor != null && !cursor.isClosed()) {
                    cursorAdapter.dataValid = cursorAdapter.cursor.requery();
                }
            }
            return;
        }

        // For an EmailService observer, this goes to the framework default, which does nothing
        // more.
        super.onChange(z);
    }

    @Override // android.database.ContentObserver
    public void onChange(boolean z, Uri uri) {

        if (kind == 1) {
            ((EmailService) this.target).send(Unit.INSTANCE);
        } else {
            // For a cursor adapter, the framework's default two-argument onChange calls the
            // one-argument onChange, which is where the requery happens.
            super.onChange(z, uri);
        }
    }
}
