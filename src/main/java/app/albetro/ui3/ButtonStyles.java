/*
 * Creates four K0.e_2 constants once, in the static initializer, each from one ScreenItemLambdas
 * or UiTextContent entry plus false and a fixed int. The primary and ghost values wrap screen-item
 * lambdas, while the secondary and outline values wrap text-content entries.
 */
package app.albetro.ui3;

public abstract class ButtonStyles {
    public static final K0.e_2 ghostStyle;
    public static final K0.e_2 outlineStyle;
    public static final K0.e_2 primaryStyle;
    public static final K0.e_2 secondaryStyle;

    static {
        ScreenItemLambdas generateVideoButton = ScreenItemLambdas.GenerateVideoButton;
        primaryStyle = new K0.e_2(generateVideoButton, false, -1187070937);
        UiTextContent videoContentLabel = UiTextContent.videoContentLabel;
        secondaryStyle = new K0.e_2(videoContentLabel, false, -295369325);
        UiTextContent excludedContentLabel = UiTextContent.excludedContentLabel;
        outlineStyle = new K0.e_2(excludedContentLabel, false, -105357736);
        ScreenItemLambdas generatingVideoItem = ScreenItemLambdas.GeneratingVideoItem;
        ghostStyle = new K0.e_2(generatingVideoItem, false, 1571714034);
    }
}
