/*
 * Runs one contact or link action, chosen by mode, when invoked with no arguments. Depending on
 * the mode it opens the stored value as a URL through one of two helpers, copies it to the
 * clipboard, or first turns it into a phone link or a web link. The two constructors differ only
 * in parameter order and set the same fields.
 */
package app.checklist.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import app.albetro.ui4.ContactDetailKt;
import app.albetro.ui4.FulfillmentComposablesKt;

public final class ContactIntentAction implements r7.a_2 {
    public final int mode;
    public final Context context;
    public final String value;

    public ContactIntentAction(Context context, String str, int i10) {
        this.mode = i10;
        this.context = context;
        this.value = str;
    }

    public ContactIntentAction(String str, Context context, int i10) {
        this.mode = i10;
        this.value = str;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                FulfillmentComposablesKt.openUrl(this.context, this.value);
                return d7.B_2.a;
            case 1:
                FulfillmentComposablesKt.openUrl(this.context, this.value);
                return d7.B_2.a;
            case 2:
                {
                    // getSystemService may return null or an unexpected type. Both cases leave
                    // manager null, and the copy is skipped without error; otherwise the clip gets
                    // a fixed label and the raw value as its text.
                    Object systemService = this.context.getSystemService("clipboard");
                    ClipboardManager manager;
                    if (systemService instanceof ClipboardManager) {
                        manager = (ClipboardManager) systemService;
                    } else {
                        manager = null;
                    }
                    if (manager != null) {
                        manager.setPrimaryClip(ClipData.newPlainText("acme", this.value));
                    }
                    return d7.B_2.a;
                }
            case 3:
                ContactDetailKt.openUrl(this.context, this.value);
                return d7.B_2.a;
            case 4:
                {
                    // The value is appended to the tel: prefix unchanged, so "123" becomes
                    // "tel:123"; spaces and symbols are not stripped.
                    String uri = "tel:" + this.value;
                    ContactDetailKt.openUrl(this.context, uri);
                    return d7.B_2.a;
                }
            case 5:
                {
                    String uri = "https://wa.me/" + this.value;
                    ContactDetailKt.openUrl(this.context, uri);
                    return d7.B_2.a;
                }
            // Mode 3 and any value outside 0 to 5 do the same thing.
            default:
                ContactDetailKt.openUrl(this.context, this.value);
                return d7.B_2.a;
        }
    }
}
