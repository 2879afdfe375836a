/*
 * Holds six shared K0.e_2 values created once when the class initializes. There is one each for
 * the HEADER, EMPTY, LOADING and ERROR ContentLambdas constants and for the BODY and FOOTER
 * SlotLambdas constants. Callers only read the static fields; the class has no instance members.
 */
package app.albetro.model;

public abstract class ComposableCache {
    public static final K0.e_2 bodyLambda;
    public static final K0.e_2 emptyLambda;
    public static final K0.e_2 errorLambda;
    public static final K0.e_2 footerLambda;
    public static final K0.e_2 headerLambda;
    public static final K0.e_2 loadingLambda;

    static {
        // Each value pairs its constant with false and its own fixed integer, and the fields are
        // final, so any change has to be made here.
        ContentLambdas header = ContentLambdas.HEADER;
        headerLambda = new K0.e_2(header, false, 732729952);
        SlotLambdas body = SlotLambdas.BODY;
        bodyLambda = new K0.e_2(body, false, -348187);
        SlotLambdas footer = SlotLambdas.FOOTER;
        footerLambda = new K0.e_2(footer, false, -250272906);
        ContentLambdas empty = ContentLambdas.EMPTY;
        emptyLambda = new K0.e_2(empty, false, -901263799);
        ContentLambdas loading = ContentLambdas.LOADING;
        loadingLambda = new K0.e_2(loading, false, -1360025239);
        ContentLambdas error = ContentLambdas.ERROR;
        errorLambda = new K0.e_2(error, false, -759196576);
    }
}
