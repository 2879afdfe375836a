/*
 * Holds seven K0.e_2 instances built once in the static initializer, three from
 * CreativeScreenItems constants and four from UiTextContent members, each with false and its own
 * integer.
 */
package app.albetro.ui3;

public abstract class SettingKeysC {
    public static final K0.e_2 searchPieceLambda;
    public static final K0.e_2 pieceHeaderLambda;
    public static final K0.e_2 cancelButtonLambda;
    public static final K0.e_2 deleteConfirmLambda;
    public static final K0.e_2 deletePieceLambda;
    public static final K0.e_2 nameFieldLambda;
    public static final K0.e_2 cancelDialogLambda;

    static {
        // UiTextContent members are read into locals when SettingKeysC is initialized, so later
        // changes to those members do not reach these fields.
        UiTextContent searchPiece = UiTextContent.searchPieceLabel;
        searchPieceLambda = new K0.e_2(searchPiece, false, -980322406);

        UiTextContent pieceHeader = UiTextContent.pieceHeaderIcon;
        pieceHeaderLambda = new K0.e_2(pieceHeader, false, -803994149);

        CreativeScreenItems cancelButton = CreativeScreenItems.CANCEL_BUTTON_ITEM;
        cancelButtonLambda = new K0.e_2(cancelButton, false, 1595572584);

        CreativeScreenItems deleteConfirm = CreativeScreenItems.DELETE_CONFIRM_ITEM;
        deleteConfirmLambda = new K0.e_2(deleteConfirm, false, -399730138);

        UiTextContent deletePiece = UiTextContent.deletePieceLabel;
        deletePieceLambda = new K0.e_2(deletePiece, false, -1142875263);

        UiTextContent nameField = UiTextContent.nameFieldLabel;
        nameFieldLambda = new K0.e_2(nameField, false, -760452555);

        CreativeScreenItems cancelDialog = CreativeScreenItems.CANCEL_DIALOG_ITEM;
        cancelDialogLambda = new K0.e_2(cancelDialog, false, 1373564474);
    }
}
