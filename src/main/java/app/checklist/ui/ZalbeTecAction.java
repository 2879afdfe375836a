/*
 * Replays one of two screens in the photo identification flow. Mode 0 draws
 * FulfillmentComposablesKt.ItemSelectionSection from a list and a map. Mode 1 draws
 * ZalbeTecScreensKt.IdentifyResultScreen from an identify result and raw photo bytes. Each
 * constructor sets its own mode, and the two share fields typed loosely enough to hold either set
 * of arguments.
 */
package app.checklist.ui;

import app.albetro.feature.zalbetec.ReceivingPhotoIdentifyResult;

import app.albetro.ui4.FulfillmentComposablesKt;

import java.util.List;
import java.util.Map;

import app.pelverix.ui.ZalbeTecScreensKt;

public final class ZalbeTecAction implements r7.e_2 {
    public final int mode;
    /**
     * result and photo hold a List and a Map in mode 0, but a ReceivingPhotoIdentifyResult and a
     * byte array in mode 1.
     */
    public final Object result;
    public final Object photo;
    public final String photoUri;
    public final boolean processing;
    public final r7.a_2 onFailure;
    public final String message;
    public final r7.a_2 onContinue;
    /**
     * onAccept and onDismiss are declared as d7.e_2 and cast back when used: to r7.c_2 in mode 0
     * or to r7.a_2 in mode 1.
     */
    public final d7.e_2 onAccept;
    public final d7.e_2 onDismiss;
    public final int flags;

    public ZalbeTecAction(ReceivingPhotoIdentifyResult result, byte[] photo, String photoUri, boolean processing,
            r7.a_2 onFailure, String message, r7.a_2 onContinue, r7.a_2 onAccept, r7.a_2 onDismiss, int flags) {
        this.mode = 1;
        this.result = result;
        this.photo = photo;
        this.photoUri = photoUri;
        this.processing = processing;
        this.onFailure = onFailure;
        this.message = message;
        this.onContinue = onContinue;
        this.onAccept = onAccept;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }

    /**
     * The parameter order differs from the other constructor: message comes before onFailure here,
     * yet both end up in the same fields.
     */
    public ZalbeTecAction(String photoUri, List result, Map photo, boolean processing, String message,
            r7.a_2 onFailure, r7.a_2 onContinue, r7.c_2 onAccept, r7.c_2 onDismiss, int flags) {
        this.mode = 0;
        this.photoUri = photoUri;
        this.result = result;
        this.photo = photo;
        this.processing = processing;
        this.message = message;
        this.onFailure = onFailure;
        this.onContinue = onContinue;
        this.onAccept = onAccept;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                {
                    C0.p_2 composer = (C0.p_2) obj;
                    ((Integer) obj2).intValue();
                    int changed = C0.d_2.c0(flags | 1);
                    FulfillmentComposablesKt.ItemSelectionSection(photoUri, (List) result, (Map) photo, processing,
                            message, onFailure, onContinue, (r7.c_2) onAccept, (r7.c_2) onDismiss, composer, changed);
                    return d7.B_2.a;
                }
            // The default branch serves mode 1. Since mode is final and set only by the two
            // constructors, no other value reaches it.
            default:
                {
                    C0.p_2 composer = (C0.p_2) obj;
                    ((Integer) obj2).intValue();
                    int changed = C0.d_2.c0(flags | 1);
                    ZalbeTecScreensKt.IdentifyResultScreen((ReceivingPhotoIdentifyResult) result, (byte[]) photo,
                            photoUri, processing, onFailure, message, onContinue, (r7.a_2) onAccept,
                            (r7.a_2) onDismiss, composer, changed);
                    return d7.B_2.a;
                }
        }
    }
}
