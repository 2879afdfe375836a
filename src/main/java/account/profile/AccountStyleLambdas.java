/*
 * Builds one K0.e_2 wrapper per piece of account-screen content, once when the class is first
 * loaded. Each wrapper pairs a shared AccountMessageContent or AccountTextContent instance with
 * false as its second argument and its own int key as its third. The fields are final and assigned
 * only in the static block, so every read returns the same objects. The field names follow the
 * content they wrap, not what that content draws; for example, emailIconLambda wraps kind 12,
 * which draws the Business icon.
 */
package account.profile;

/**
 * An abstract class with no constructors or methods, used only as a holder for the static fields.
 */
public abstract class AccountStyleLambdas {
    public static final K0.e_2 backIconLambda;
    public static final K0.e_2 titleTextLambda;
    public static final K0.e_2 secondaryIconLambda;
    public static final K0.e_2 sharedIconLambda;
    public static final K0.e_2 sharedItemTextLambda;
    public static final K0.e_2 sharedItemDetailTextLambda;
    public static final K0.e_2 policyIconLambda;
    public static final K0.e_2 avatarIconLambda;
    public static final K0.e_2 emailIconLambda;
    public static final K0.e_2 emailItemTextLambda;
    public static final K0.e_2 iconLambda;
    public static final K0.e_2 iconItemTextLambda;
    public static final K0.e_2 orgErrorTitleLambda;
    public static final K0.e_2 orgErrorMessageLambda;
    public static final K0.e_2 photoErrorTitleLambda;
    public static final K0.e_2 photoErrorMessageLambda;
    public static final K0.e_2 photoErrorConfirmLambda;
    public static final K0.e_2 photoErrorDismissLambda;
    public static final K0.e_2 confirmEmailTitleLambda;
    public static final K0.e_2 codeLabelLambda;
    public static final K0.e_2 codeConfirmLambda;
    public static final K0.e_2 codeDismissLambda;
    public static final K0.e_2 passwordLabelLambda;
    public static final K0.e_2 passwordConfirmLambda;
    public static final K0.e_2 deleteAccountTitleLambda;

    static {
        // Assignments run top to bottom. Each reads a static constant of AccountMessageContent or
        // AccountTextContent, which forces that class to initialize first.
        AccountMessageContent accountMessageContent = AccountMessageContent.backContent;
        // The back icon wrapper: kind 0, the ArrowBack icon with description "Voltar".
        backIconLambda = new K0.e_2(accountMessageContent, false, 100989082);
        AccountTextContent accountTextContent = AccountTextContent.titleText;
        titleTextLambda = new K0.e_2(accountTextContent, false, -174895617);
        AccountMessageContent accountMessageContent2 = AccountMessageContent.secondaryIconContent;
        // Despite the names, kind 8 draws the Person icon and kind 9 draws the Settings icon.
        secondaryIconLambda = new K0.e_2(accountMessageContent2, false, 1353811289);
        AccountMessageContent accountMessageContent3 = AccountMessageContent.sharedIconContent;
        sharedIconLambda = new K0.e_2(accountMessageContent3, false, -1111949670);
        AccountTextContent accountTextContent2 = AccountTextContent.sharedItemText;
        sharedItemTextLambda = new K0.e_2(accountTextContent2, false, 587072803);
        AccountTextContent accountTextContent3 = AccountTextContent.sharedItemDetailText;
        sharedItemDetailTextLambda = new K0.e_2(accountTextContent3, false, 1017756098);
        AccountMessageContent accountMessageContent4 = AccountMessageContent.policyIconContent;
        // Kinds 10, 11 and 12 draw, in order, the cached Policy vector, the Extension icon and the
        // default-branch Business icon.
        policyIconLambda = new K0.e_2(accountMessageContent4, false, -1748504292);
        AccountMessageContent accountMessageContent5 = AccountMessageContent.avatarIconContent;
        avatarIconLambda = new K0.e_2(accountMessageContent5, false, 80702045);
        AccountMessageContent accountMessageContent6 = AccountMessageContent.emailIconContent;
        emailIconLambda = new K0.e_2(accountMessageContent6, false, 1909908382);
        AccountTextContent accountTextContent4 = AccountTextContent.emailItemText;
        emailItemTextLambda = new K0.e_2(accountTextContent4, false, -255353146);
        AccountMessageContent accountMessageContent7 = AccountMessageContent.iconContent;
        // Kind 1 draws the AccountCircle icon in accentColor.
        iconLambda = new K0.e_2(accountMessageContent7, false, 1273353760);
        AccountTextContent accountTextContent5 = AccountTextContent.iconItemText;
        iconItemTextLambda = new K0.e_2(accountTextContent5, false, -593420343);
        AccountMessageContent accountMessageContent8 = AccountMessageContent.orgErrorContent;
        // Error and dialog wrappers alternate between the two content classes. Titles and labels
        // come from AccountMessageContent kinds 2 through 7, and messages and button texts come
        // from AccountTextContent.
        orgErrorTitleLambda = new K0.e_2(accountMessageContent8, false, -1917171696);
        AccountTextContent accountTextContent6 = AccountTextContent.orgErrorMessageText;
        orgErrorMessageLambda = new K0.e_2(accountTextContent6, false, -16802176);
        AccountMessageContent accountMessageContent9 = AccountMessageContent.photoErrorContent;
        photoErrorTitleLambda = new K0.e_2(accountMessageContent9, false, -831532793);
        AccountTextContent accountTextContent7 = AccountTextContent.photoErrorMessageText;
        photoErrorMessageLambda = new K0.e_2(accountTextContent7, false, 498717970);
        AccountTextContent accountTextContent8 = AccountTextContent.photoErrorConfirmText;
        photoErrorConfirmLambda = new K0.e_2(accountTextContent8, false, 370551205);
        AccountTextContent accountTextContent9 = AccountTextContent.photoErrorDismissText;
        photoErrorDismissLambda = new K0.e_2(accountTextContent9, false, -936930425);
        AccountMessageContent accountMessageContent10 = AccountMessageContent.confirmEmailContent;
        confirmEmailTitleLambda = new K0.e_2(accountMessageContent10, false, -469481502);
        AccountMessageContent accountMessageContent11 = AccountMessageContent.codeLabelContent;
        codeLabelLambda = new K0.e_2(accountMessageContent11, false, -1630672207);
        AccountTextContent accountTextContent10 = AccountTextContent.codeConfirmText;
        codeConfirmLambda = new K0.e_2(accountTextContent10, false, -1486253997);
        AccountTextContent accountTextContent11 = AccountTextContent.codeDismissText;
        codeDismissLambda = new K0.e_2(accountTextContent11, false, 1408318773);
        AccountMessageContent accountMessageContent12 = AccountMessageContent.passwordLabelContent;
        passwordLabelLambda = new K0.e_2(accountMessageContent12, false, 1727553851);
        AccountTextContent accountTextContent12 = AccountTextContent.passwordConfirmText;
        passwordConfirmLambda = new K0.e_2(accountTextContent12, false, -121575340);
        AccountMessageContent accountMessageContent13 = AccountMessageContent.deleteAccountContent;
        // The last assignment; kind 7 supplies the "Excluir conta" text.
        deleteAccountTitleLambda = new K0.e_2(accountMessageContent13, false, -1700251623);
    }
}
