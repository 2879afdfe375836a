/*
 * Captures one SectionEditorUiState, a Q2_2, and the editor's back, edit, save, delete and preview
 * callbacks. When invoked with a p_2 and an int, it forwards all of them to
 * StorefrontEditorScreens.EditorContentPanel.
 */
package app.screens.storefront;

import C0.p_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.Q2_2;

public final class EditorSectionContent implements Function2 {
    public final SectionEditorUiState state;
    public final Q2_2 themeState;
    public final Function0 onBack;
    public final r7.c_2 onTitleChange;
    public final r7.c_2 onLabelChange;
    public final r7.c_2 onLinkChange;
    public final Function0 onSave;
    public final Function0 onDelete;
    public final Function0 onPreview;
    /**
     * Flags captured at construction; the int passed to invoke is discarded in favour of these
     * with bit 0 set, so 0 becomes 1.
     */
    public final int changedFlags;

    /**
     * The three r7.c_2 arguments map in order to title, label and link changes, and the three
     * trailing Function0 values to save, delete and preview.
     */
    public EditorSectionContent(SectionEditorUiState sectionEditorUiState, Q2_2 themeState, Function0 function0, r7.c_2 function1, r7.c_2 function12, r7.c_2 function13, Function0 function02, Function0 function03, Function0 function04, int i) {
        this.state = sectionEditorUiState;
        this.themeState = themeState;
        this.onBack = function0;
        this.onTitleChange = function1;
        this.onLabelChange = function12;
        this.onLinkChange = function13;
        this.onSave = function02;
        this.onDelete = function03;
        this.onPreview = function04;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        ((Integer) obj2).intValue();

        StorefrontEditorScreens.EditorContentPanel(this.state, this.themeState, this.onBack, this.onTitleChange, this.onLabelChange, this.onLinkChange, this.onSave, this.onDelete, this.onPreview, composer, C0.d_2.c0(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
