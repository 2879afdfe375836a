/*
 * Holds three shared K0.e_2 constants, each built once at class load from a screen item or label,
 * false and its own fixed int.
 */
package app.albetro.ui3;

public abstract class CachePolicies {
    public static final K0.e_2 primaryPolicy = new K0.e_2(CreativeScreenItems.SAVE_PIECE_ITEM, false, 1450349404);
    public static final K0.e_2 secondaryPolicy = new K0.e_2(CreativeScreenItems.NO_PRODUCT_ITEM, false, -1396042591);
    public static final K0.e_2 tertiaryPolicy = new K0.e_2(UiTextContent.collectionNameLabel, false, -1666905395);
}
