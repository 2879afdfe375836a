/*
 * Holds one ComposableLambda per shared renderer, created once when the class loads, so every
 * caller that reads a field gets the same object. The class is abstract and has only static
 * fields, so it works as a lookup table and is never instantiated. Twelve fields wrap the
 * RomaneioDialogContent constants, one each. The other eighteen wrap PickupButtonComposable.PART_0
 * to PART_17.
 */
package app.dispatch;

import lambdas.ComposableLambda;

public abstract class RomaneioComposableCache {
    /**
     * Each entry pairs a renderer with false and its own integer constant. Those constants go
     * straight into the ComposableLambda, so keep each one with its field.
     */
    public static final ComposableLambda lambda0 = new ComposableLambda(RomaneioDialogContent.REFRESH_ICON, false, -1218946855);
    public static final ComposableLambda lambda1 = new ComposableLambda(RomaneioDialogContent.NEW_MANIFEST_ICON, false, 942737808);
    public static final ComposableLambda lambda10 = new ComposableLambda(RomaneioDialogContent.NEW_MANIFEST_TITLE, false, -1268718530);
    /**
     * The PickupButtonComposable parts sit in fields whose names are not consecutive. For example,
     * PART_1 to PART_4 are in lambda11, lambda13, lambda14 and lambda15.
     */
    public static final ComposableLambda lambda11 = new ComposableLambda(PickupButtonComposable.PART_1, false, 873374104);
    public static final ComposableLambda lambda12 = new ComposableLambda(RomaneioDialogContent.NOTES_LABEL, false, 1632713357);
    public static final ComposableLambda lambda13 = new ComposableLambda(PickupButtonComposable.PART_2, false, 1819640892);
    public static final ComposableLambda lambda14 = new ComposableLambda(PickupButtonComposable.PART_3, false, 1117709345);
    public static final ComposableLambda lambda15 = new ComposableLambda(PickupButtonComposable.PART_4, false, 1462537507);
    public static final ComposableLambda lambda16 = new ComposableLambda(RomaneioDialogContent.NAME_LABEL, false, 622502713);
    public static final ComposableLambda lambda17 = new ComposableLambda(RomaneioDialogContent.DOCUMENT_LABEL, false, -1925372496);
    public static final ComposableLambda lambda18 = new ComposableLambda(RomaneioDialogContent.PHONE_LABEL, false, -1277145039);
    public static final ComposableLambda lambda19 = new ComposableLambda(RomaneioDialogContent.PLATE_LABEL, false, -628917582);
    /**
     * The number in a field name does not match the renderer index: lambda2 wraps PART_13 and
     * lambda9 wraps PART_0. Find a field by the renderer it names, not by its number.
     */
    public static final ComposableLambda lambda2 = new ComposableLambda(PickupButtonComposable.PART_13, false, -1669245347);
    public static final ComposableLambda lambda20 = new ComposableLambda(PickupButtonComposable.PART_5, false, -438410597);
    public static final ComposableLambda lambda21 = new ComposableLambda(PickupButtonComposable.PART_6, false, -406231214);
    public static final ComposableLambda lambda22 = new ComposableLambda(PickupButtonComposable.PART_7, false, 827603509);
    public static final ComposableLambda lambda23 = new ComposableLambda(PickupButtonComposable.PART_8, false, 1950189038);
    public static final ComposableLambda lambda24 = new ComposableLambda(PickupButtonComposable.PART_9, false, -734461808);
    public static final ComposableLambda lambda25 = new ComposableLambda(PickupButtonComposable.PART_10, false, -2031666169);
    public static final ComposableLambda lambda26 = new ComposableLambda(PickupButtonComposable.PART_11, false, 1292409906);
    public static final ComposableLambda lambda27 = new ComposableLambda(PickupButtonComposable.PART_12, false, 862751600);
    public static final ComposableLambda lambda28 = new ComposableLambda(RomaneioDialogContent.SIGNATURE_LABEL, false, 987907339);
    public static final ComposableLambda lambda29 = new ComposableLambda(PickupButtonComposable.PART_14, false, -530704745);
    /**
     * lambda3, lambda7 and lambda8 wrap the search placeholder and the two cancel-dialog texts,
     * which are indexes 9, 10 and 11 in RomaneioDialogContent.
     */
    public static final ComposableLambda lambda3 = new ComposableLambda(RomaneioDialogContent.SEARCH_PLACEHOLDER, false, 1118220258);
    public static final ComposableLambda lambda4 = new ComposableLambda(PickupButtonComposable.PART_15, false, 347393062);
    public static final ComposableLambda lambda5 = new ComposableLambda(PickupButtonComposable.PART_16, false, -1986817855);
    public static final ComposableLambda lambda6 = new ComposableLambda(PickupButtonComposable.PART_17, false, -1416546049);
    public static final ComposableLambda lambda7 = new ComposableLambda(RomaneioDialogContent.CANCEL_TITLE, false, 184254746);
    public static final ComposableLambda lambda8 = new ComposableLambda(RomaneioDialogContent.CANCEL_MESSAGE, false, 469390649);
    public static final ComposableLambda lambda9 = new ComposableLambda(PickupButtonComposable.PART_0, false, 2080065123);
}
