/*
 * Composable callback that draws either a motives dialog or a receiving-photo result screen. One
 * set of fields holds the arguments for both, and each field's meaning depends on which
 * constructor filled it. Each constructor fixes kind, and invoke casts the fields back to the
 * types that constructor stored, so the casts match as long as kind is set only there.
 */
package app.ui;

import app.albetro.promo.OrdersComponentsKt;
import app.albetro.support2.ReceivingPhotoScreenKt;
import app.albetro.feature.zalbetec.ReceivingPhotoIdentifyResult;
import C0.Composer;
import f7.Function;
import f7.Unit;
import t7.Function0;
import t7.Function1;
import t7.Function2;

import java.util.List;
import java.util.Map;

public final class PhotoResultLambda implements Function2 {
    public final int kind;
    /**
     * For kind 0, payload holds the motives list, extra holds the characteristics map and name
     * holds the full name. For kind 1, payload holds the identify result, extra holds the image
     * bytes and name holds the activity.
     */
    public final Object payload;
    public final Object extra;
    public final String name;
    public final boolean flag;
    public final Function0 onSuccess;
    public final String label;
    public final Function0 onFailure;
    /**
     * Typed as Function so it can hold a Function1 for kind 0 or a Function0 for kind 1; invoke
     * casts it to the matching arity. onConfirm works the same way.
     */
    public final Function onCancel;
    public final Function onConfirm;
    public final int flags;

    public PhotoResultLambda(
            String fullName, List motives, Map characteristics, boolean flag, String validatorName, Function0 onSuccess, Function0 onFailure, Function1 onDismiss, Function1 onSave, int flags) {
        kind = 0;
        name = fullName;
        payload = motives;
        extra = characteristics;
        this.flag = flag;
        label = validatorName;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        onCancel = onDismiss;
        onConfirm = onSave;
        this.flags = flags;
    }

    public PhotoResultLambda(
            ReceivingPhotoIdentifyResult result, byte[] bytes, String activity, boolean flag, Function0 onSuccess, String label, Function0 onFailure, Function0 onCancel, Function0 onConfirm, int flags) {
        kind = 1;
        payload = result;
        extra = bytes;
        name = activity;
        this.flag = flag;
        this.onSuccess = onSuccess;
        this.label = label;
        this.onFailure = onFailure;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                // The callbacks are passed in the order MotivesDialog expects, so swapping field
                // assignments in the kind 0 constructor would swap dialog behaviour without any
                // compile error.
                OrdersComponentsKt.MotivesDialog((String) name, (List) payload, (Map) extra, flag, label, onSuccess, onFailure, (Function1) onCancel, (Function1) onConfirm, composer, C0.d_2.c0(flags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                ReceivingPhotoScreenKt.ReceivingPhotoResult((ReceivingPhotoIdentifyResult) payload, (byte[]) extra, (String) name, flag, onSuccess, label, onFailure, (Function0) onCancel, (Function0) onConfirm, composer2, C0.d_2.c0(flags | 1));
                return Unit.INSTANCE;
        }
    }
}
