/*
 * Captures the settings of one slider field and, when invoked with a content object, draws that
 * field through CameraRuleScreensKt.SliderField using those settings.
 */
package app.camera.rules;

import app.pelverix.ui.CameraRuleScreensKt;

import d7.B_2;

public final class RecordingRuleFormContent implements r7.e_2 {
    public final String name;
    public final String description;
    public final float widthDp;
    public final float heightDp;
    public final float spacingDp;
    public final int index;
    public final r7.c_2 colors;
    public final int flags;

    public RecordingRuleFormContent(String name, String description, float widthDp, float heightDp, float spacingDp, int index, r7.c_2 colors, int flags) {
        this.name = name;
        this.description = description;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
        this.spacingDp = spacingDp;
        this.index = index;
        this.colors = colors;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        C0.p_2 content = (C0.p_2) obj;
        ((Number) obj2).intValue();
        int changed = C0.d_2.c0(this.flags | 1);
        CameraRuleScreensKt.SliderField(this.name, this.description, this.widthDp, this.heightDp, this.spacingDp, this.index, this.colors, content, changed);
        return B_2.a;
    }
}
