/*
 * Creates four K0.e_2 constants in the static initializer. Title and caption wrap
 * ScreenItemLambdas entries for a send-to-conversation button and a loading item, while subtitle
 * and body wrap UiTextContent labels for an optional caption and a conversation search, each with
 * false and a fixed int.
 */
package app.albetro.ui3;

public abstract class MarketingComposables {
    public static final K0.e_2 captionStyle;
    public static final K0.e_2 bodyStyle;
    public static final K0.e_2 subtitleStyle;
    public static final K0.e_2 titleStyle;

    static {
        ScreenItemLambdas sendToConversationButton = ScreenItemLambdas.SendToConversationButton;
        titleStyle = new K0.e_2(sendToConversationButton, false, 34460438);
        UiTextContent optionalCaptionLabel = UiTextContent.optionalCaptionLabel;
        subtitleStyle = new K0.e_2(optionalCaptionLabel, false, -768267457);
        UiTextContent searchConversationLabel = UiTextContent.searchConversationLabel;
        bodyStyle = new K0.e_2(searchConversationLabel, false, -1161551064);
        ScreenItemLambdas loadingConversationsItem = ScreenItemLambdas.LoadingConversationsItem;
        captionStyle = new K0.e_2(loadingConversationsItem, false, -1768094324);
    }
}
