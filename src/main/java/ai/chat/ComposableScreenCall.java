/*
 * Composable lambda that renders one of three icon-and-label buttons chosen by kind: 0 gives
 * AiImageUi.ImageCard, 1 gives IconLabelButton, and any other value gives
 * CameraScreenKt.IconTextButton. Each is passed the same label, image vector, click callback and
 * composer.
 */
package ai.chat;

import app.pelverix.ui.CameraScreenKt;
import app.pelverix.ui.ZalbeTecScreensKt;
import C0.p_2;
import d7.Unit;
import r7.Function0;
import r7.Function2;

public final class ComposableScreenCall implements Function2 {
    public final int kind;
    public final b1.d_2 modifier;
    public final String label;
    public final Function0 onClick;
    public final int changedFlags;

    public ComposableScreenCall(String str, b1.d_2 imageVector, Function0 function0, int i, int i2) {
        this.kind = i2;
        this.label = str;
        this.modifier = imageVector;
        this.onClick = function0;
        this.changedFlags = i;
    }

    /**
     * The four-argument constructor fixes kind to 2, so objects built this way always take the
     * default branch.
     */
    public ComposableScreenCall(b1.d_2 imageVector, String str, Function0 function0, int i) {
        this.kind = 2;
        this.modifier = imageVector;
        this.label = str;
        this.onClick = function0;
        this.changedFlags = i;
    }

    @Override // r7.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is unboxed and then ignored; only the composer is used.
        p_2 composer = (p_2) obj;
        ((Integer) obj2).intValue();
        int i = this.kind;
        int i2 = this.changedFlags;
        switch (i) {
            case 0:
                // The stored flags are ORed with 1 before being passed to C0.d_2.c0, so 4 becomes
                // 5 and 5 stays 5.
                int updateChangedFlags = C0.d_2.c0(i2 | 1);
                String str = this.label;
                AiImageUi.ImageCard(updateChangedFlags, composer, this.modifier, str, this.onClick);
                return Unit.INSTANCE;
            case 1:
                int updateChangedFlags2 = C0.d_2.c0(i2 | 1);
                String str2 = this.label;
                ZalbeTecScreensKt.IconLabelButton(updateChangedFlags2, composer, this.modifier, str2, this.onClick);
                return Unit.INSTANCE;
            default:
                CameraScreenKt.IconTextButton(C0.d_2.c0(i2 | 1), composer, this.modifier, this.label, this.onClick);
                return Unit.INSTANCE;
        }
    }
}
