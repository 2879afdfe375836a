/*
 * Holds two e_2 values built once at class load, one wrapping each EditorComposable singleton,
 * each passed false and a fixed integer.
 */
package app.ui.sections;

import K0.e_2;

public abstract class SectionStyles {
    public static final e_2 textStyle;
    public static final e_2 sectionStyle;

    static {
        EditorComposable editorComposable = EditorComposable.TEXT_EDITOR;
        textStyle = new e_2(editorComposable, false, -1009633351);
        EditorComposable editorComposable2 = EditorComposable.SECTION_EDITOR;
        sectionStyle = new e_2(editorComposable2, false, -958876766);
    }
}
