/*
 * Captures every argument of TagScreenUtils.TagEditor, so the editor can be called again with a
 * new composer. These are a tag, four flags, four callbacks, one content value and the changed
 * bits.
 */
package app.tags;

import app.albetro.feature.tags.ServerTag;

import app.albetro.ui4.TagScreenUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TagFormContent implements Function2 {
    public final int changed;
    public final r7.c_2 content;
    public final boolean isEditable;
    public final boolean isEnabled;
    public final boolean isSelected;
    public final boolean isVisible;
    public final Function0 onCancel;
    public final Function0 onDelete;
    public final Function0 onEdit;
    public final Function0 onSave;
    public final ServerTag tag;

    /**
     * The booleans map, in order, to isSelected, isEnabled, isEditable and isVisible, and the four
     * Function0 values to onEdit, onDelete, onSave and onCancel.
     */
    public TagFormContent(ServerTag serverTag, boolean z, boolean z2, boolean z3, boolean z4, Function0 function0, Function0 function02, Function0 function03, Function0 function04, r7.c_2 function1, int i) {
        this.tag = serverTag;
        this.isSelected = z;
        this.isEnabled = z2;
        this.isEditable = z3;
        this.isVisible = z4;
        this.onEdit = function0;
        this.onDelete = function02;
        this.onSave = function03;
        this.onCancel = function04;
        this.content = function1;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The lowest bit is forced on before c0; for example, changed 4 becomes 5.
        int updatedFlags = C0.d_2.c0(this.changed | 1);
        // The second invoke argument is not used.
        TagScreenUtils.TagEditor(this.tag, this.isSelected, this.isEnabled, this.isEditable, this.isVisible, this.onEdit, this.onDelete, this.onSave, this.onCancel, this.content, (C0.p_2) obj, updatedFlags);
        return Unit.INSTANCE;
    }
}
