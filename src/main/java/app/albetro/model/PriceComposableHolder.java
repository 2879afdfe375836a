/*
 * Creates eight shared K0.e_2 values once at class initialization, each pairing a constant with
 * false and its own fixed integer. Five come from PRICE_ ContentLambdas constants and three from
 * PRICE_ SlotLambdas constants. Callers only read the static fields.
 */
package app.albetro.model;

public abstract class PriceComposableHolder {
    public static final K0.e_2 cancelLambda;
    public static final K0.e_2 cellLambda;
    public static final K0.e_2 confirmLambda;
    public static final K0.e_2 dialogLambda;
    public static final K0.e_2 emptyLambda;
    public static final K0.e_2 headerLambda;
    public static final K0.e_2 rowLambda;
    public static final K0.e_2 totalLambda;

    static {
        ContentLambdas header = ContentLambdas.PRICE_HEADER;
        headerLambda = new K0.e_2(header, false, 389257735);
        ContentLambdas row = ContentLambdas.PRICE_ROW;
        rowLambda = new K0.e_2(row, false, -643558431);
        ContentLambdas cell = ContentLambdas.PRICE_CELL;
        cellLambda = new K0.e_2(cell, false, 1143368592);
        ContentLambdas total = ContentLambdas.PRICE_TOTAL;
        totalLambda = new K0.e_2(total, false, 1270061305);
        ContentLambdas empty = ContentLambdas.PRICE_EMPTY;
        emptyLambda = new K0.e_2(empty, false, -566301541);
        // From here on the sources are SlotLambdas rather than ContentLambdas, backing the dialog,
        // confirm and cancel fields.
        SlotLambdas dialog = SlotLambdas.PRICE_DIALOG;
        dialogLambda = new K0.e_2(dialog, false, -1922338508);
        SlotLambdas confirm = SlotLambdas.PRICE_CONFIRM;
        confirmLambda = new K0.e_2(confirm, false, -2094889341);
        SlotLambdas cancel = SlotLambdas.PRICE_CANCEL;
        cancelLambda = new K0.e_2(cancel, false, -2036907068);
    }
}
