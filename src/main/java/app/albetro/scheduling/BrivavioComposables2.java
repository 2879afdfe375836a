package app.albetro.scheduling;

import K0.e_2;

public abstract class BrivavioComposables2 {
    public static final e_2 scaffoldContent;
    public static final e_2 listContent;
    public static final e_2 cardContent;
    public static final e_2 emptyContent;
    public static final e_2 headerContent;
    public static final e_2 aceitarButton;
    public static final e_2 conferirButton;
    public static final e_2 aceitarDialogContent;

    static {
        BrivavioComposables bipaNotaButton = BrivavioComposables.BIPA_NOTA_BUTTON;
        scaffoldContent = new e_2(bipaNotaButton, false, 241698044);
        BrivavioComposables despachoButton = BrivavioComposables.DESPACHO_BUTTON;
        listContent = new e_2(despachoButton, false, 514427891);
        BrivavioComposables okButton = BrivavioComposables.OK_BUTTON;
        cardContent = new e_2(okButton, false, 1377423985);
        BrivavioComposables nothingArrivingItem = BrivavioComposables.NOTHING_ARRIVING_ITEM;
        emptyContent = new e_2(nothingArrivingItem, false, 895577197);
        BrivavioComposables todayPatioItem = BrivavioComposables.TODAY_PATIO_ITEM;
        headerContent = new e_2(todayPatioItem, false, 1660064886);
        BrivavioComposables acceptAllButton = BrivavioComposables.ACCEPT_ALL_BUTTON;
        aceitarButton = new e_2(acceptAllButton, false, 107143451);
        BrivavioComposables cancelButton = BrivavioComposables.CANCEL_BUTTON;
        conferirButton = new e_2(cancelButton, false, -477628199);
        CalreRoDialogContent calreRoDialogContent = CalreRoDialogContent.INSTANCE;
        aceitarDialogContent = new e_2(calreRoDialogContent, false, -462047308);
    }
}
