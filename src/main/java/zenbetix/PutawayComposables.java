/*
 * Holds six static K0.e_2 values built once at class load. Five wrap the ArmazenarComposables
 * constants primeiro to quinto, and one wraps ReasonFieldContent.INSTANCE, each together with
 * false and a distinct integer.
 */
package zenbetix;

public abstract class PutawayComposables {
    public static final K0.e_2 cancelButtonContent;
    public static final K0.e_2 confirmDialogContent;
    public static final K0.e_2 emptyStateContent;
    public static final K0.e_2 listItemContent;
    public static final K0.e_2 reasonFieldContent;
    public static final K0.e_2 statusChipContent;

    static {
        ArmazenarComposables armazenarComposables = ArmazenarComposables.primeiro;
        cancelButtonContent = new K0.e_2(armazenarComposables, false, 1896432294);
        ArmazenarComposables armazenarComposables2 = ArmazenarComposables.segundo;
        confirmDialogContent = new K0.e_2(armazenarComposables2, false, -1887456277);
        // reasonFieldContent is the only entry built from a separate class. It wraps the shared
        // INSTANCE, whose typed invoke passes the Motivo (opcional) string to y0.d4_2.b.
        ReasonFieldContent reasonFieldContent2 = ReasonFieldContent.INSTANCE;
        reasonFieldContent = new K0.e_2(reasonFieldContent2, false, -1851050749);
        ArmazenarComposables armazenarComposables3 = ArmazenarComposables.terceiro;
        statusChipContent = new K0.e_2(armazenarComposables3, false, -1151995894);
        ArmazenarComposables armazenarComposables4 = ArmazenarComposables.quarto;
        listItemContent = new K0.e_2(armazenarComposables4, false, 729793025);
        ArmazenarComposables armazenarComposables5 = ArmazenarComposables.quinto;
        emptyStateContent = new K0.e_2(armazenarComposables5, false, 2000533231);
    }
}
