/*
 * Holds two K0.e_2 instances built once at class initialization, one from a CreativeScreenItems
 * constant and one from a UiTextContent member, each with false and its own integer.
 */
package app.albetro.ui3;

public abstract class SettingKeysD {
    public static final K0.e_2 postInstagramLambda;
    public static final K0.e_2 postCaptionLambda;

    static {
        CreativeScreenItems postInstagram = CreativeScreenItems.POST_INSTAGRAM_ITEM;
        postInstagramLambda = new K0.e_2(postInstagram, false, -1550736271);

        UiTextContent postCaption = UiTextContent.postCaptionLabel;
        postCaptionLambda = new K0.e_2(postCaption, false, 640802949);
    }
}
