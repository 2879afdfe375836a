/*
 * Builds six K0.e_2 instances once in the static initializer, all from ScreenItemLambdas entries,
 * each with false and its own fixed integer, and keeps them in final static fields so every caller
 * gets the same instances.
 */
package app.albetro.ui3;

public abstract class ListItemComposables {
    public static final K0.e_2 winnersHeaderLambda;
    public static final K0.e_2 generatePieceHeaderLambda;
    public static final K0.e_2 awaitingApprovalHeaderLambda;
    public static final K0.e_2 approvedHeaderLambda;
    public static final K0.e_2 emptyPiecesItemLambda;
    public static final K0.e_2 rejectButtonLambda;

    static {
        K0.e_2 winnersHeader = new K0.e_2(ScreenItemLambdas.WinnersHeader, false, -1767295759);
        winnersHeaderLambda = winnersHeader;
        K0.e_2 generatePieceHeader = new K0.e_2(ScreenItemLambdas.GeneratePieceHeader, false, -373356326);
        generatePieceHeaderLambda = generatePieceHeader;
        K0.e_2 awaitingApprovalHeader = new K0.e_2(ScreenItemLambdas.AwaitingApprovalHeader, false, -1341317255);
        awaitingApprovalHeaderLambda = awaitingApprovalHeader;
        K0.e_2 approvedHeader = new K0.e_2(ScreenItemLambdas.ApprovedHeader, false, 1985689112);
        approvedHeaderLambda = approvedHeader;
        K0.e_2 emptyPiecesItem = new K0.e_2(ScreenItemLambdas.EmptyPiecesItem, false, 1017728183);
        emptyPiecesItemLambda = emptyPiecesItem;
        // Each field is assigned right after its instance is built, so after class initialization
        // all six are set, and being final none is ever reassigned.
        K0.e_2 rejectButton = new K0.e_2(ScreenItemLambdas.RejectButton, false, -1437405435);
        rejectButtonLambda = rejectButton;
    }
}
