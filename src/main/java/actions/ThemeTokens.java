/*
 * Holds seventeen shared K0.e_2 instances built once, when the class is initialized, each wrapping
 * one static member of FormActionsComposable or FormFieldComposable together with false and a
 * fixed int. The class is abstract and has only static members, so it is used through its fields
 * and never instantiated.
 */
package actions;

public abstract class ThemeTokens {

    /**
     * Each field is final and set exactly once in the static block below; the first access to any
     * one of them runs the whole block, so all seventeen are built together.
     */
    public static final K0.e_2 titleTextStyle;
    public static final K0.e_2 bodyTextStyle;
    public static final K0.e_2 labelTextStyle;
    public static final K0.e_2 headlineTextStyle;
    public static final K0.e_2 displayTextStyle;
    public static final K0.e_2 captionTextStyle;
    public static final K0.e_2 subtitleTextStyle;
    public static final K0.e_2 overlineTextStyle;
    public static final K0.e_2 buttonTextStyle;
    public static final K0.e_2 smallTextStyle;
    public static final K0.e_2 largeTextStyle;
    public static final K0.e_2 mediumTextStyle;
    public static final K0.e_2 xLargeTextStyle;
    public static final K0.e_2 xSmallTextStyle;
    public static final K0.e_2 monoTextStyle;
    public static final K0.e_2 emphasisTextStyle;
    public static final K0.e_2 codeTextStyle;

    static {
        // Reading these members initializes FormActionsComposable and FormFieldComposable before
        // any field here is assigned; seven fields wrap a FormActionsComposable member and ten
        // wrap a FormFieldComposable member, and every one passes false as the second argument.
        titleTextStyle = new K0.e_2(FormActionsComposable.deleteButton, false, -1510793212);
        bodyTextStyle = new K0.e_2(FormActionsComposable.cancelDialogButton, false, -1518792186);
        labelTextStyle = new K0.e_2(FormFieldComposable.deleteFormDialog, false, -1826104437);
        headlineTextStyle = new K0.e_2(FormFieldComposable.backButton, false, -1476889857);
        displayTextStyle = new K0.e_2(FormFieldComposable.backButtonAlt, false, 155793594);
        // Besides the wrapped member, only the int argument differs between fields, so each field
        // must keep its own int paired with its own member when entries are added or moved.
        captionTextStyle = new K0.e_2(FormActionsComposable.saveButton, false, -70346);
        subtitleTextStyle = new K0.e_2(FormFieldComposable.addFieldButton, false, 1649499340);
        overlineTextStyle = new K0.e_2(FormActionsComposable.settingsItem, false, -1894927025);
        buttonTextStyle = new K0.e_2(FormActionsComposable.spacerItem, false, 464118413);
        smallTextStyle = new K0.e_2(FormFieldComposable.deleteFieldButton, false, 1651035579);
        largeTextStyle = new K0.e_2(FormFieldComposable.fieldLabel, false, -428751514);
        mediumTextStyle = new K0.e_2(FormFieldComposable.placeholderField, false, -750768561);
        xLargeTextStyle = new K0.e_2(FormFieldComposable.removeOptionButton, false, -1533510850);
        xSmallTextStyle = new K0.e_2(FormFieldComposable.newOptionButton, false, -995040441);
        monoTextStyle = new K0.e_2(FormFieldComposable.addOptionButton, false, -1853162844);
        emphasisTextStyle = new K0.e_2(FormActionsComposable.cancelButton, false, 117383912);
        codeTextStyle = new K0.e_2(FormActionsComposable.applyButton, false, 266857105);
    }
}
