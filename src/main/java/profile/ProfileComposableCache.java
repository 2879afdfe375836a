/*
 * Creates twenty-five shared K0.e_2 wrappers once, during class initialization, and every reader
 * then gets the same instance. Each wrapper takes one ProfileScreenContent or SettingsItemRenderer
 * value, the flag false and an integer constant of its own. What a field holds is set by its
 * initializer, not by its name. For example, snackbarLambda wraps SettingsItemRenderer.SAVE_BUTTON
 * and is the value ProfileLoadingContent passes to f1_2.m.
 */
package profile;

public abstract class ProfileComposableCache {
    public static final K0.e_2 accountSectionLambda;
    public static final K0.e_2 avatarIconLambda;
    public static final K0.e_2 backButtonLambda;
    public static final K0.e_2 cancelButtonLambda;
    public static final K0.e_2 codeEntryLambda;
    public static final K0.e_2 confirmButtonLambda;
    public static final K0.e_2 currentPasswordLambda;
    public static final K0.e_2 deleteAccountLambda;
    public static final K0.e_2 dialogLambda;
    public static final K0.e_2 emailConfirmLambda;
    public static final K0.e_2 iconLambda;
    public static final K0.e_2 listItemLambda;
    public static final K0.e_2 loadingLambda;
    public static final K0.e_2 organizationErrorLambda;
    public static final K0.e_2 organizationSectionLambda;
    public static final K0.e_2 passwordSectionLambda;
    public static final K0.e_2 photoErrorLambda;
    public static final K0.e_2 pictureErrorLambda;
    public static final K0.e_2 profileScreenLambda;
    public static final K0.e_2 profileSectionLambda;
    public static final K0.e_2 reconfirmLambda;
    public static final K0.e_2 saveButtonLambda;
    public static final K0.e_2 sheetLambda;
    public static final K0.e_2 snackbarLambda;
    public static final K0.e_2 switchOrganizationLambda;

    static {
        // Reading ProfileScreenContent here runs that class's static initializer first, so the
        // constants it reads are already set. All thirteen of its instances are wrapped once each,
        // and the other twelve wrappers take SettingsItemRenderer values. No two wrappers share an
        // integer constant.
        backButtonLambda = new K0.e_2(ProfileScreenContent.backButtonLabel, false, 100989082);
        // profileScreenLambda wraps SettingsItemRenderer.SECURITY_SECTION, not a
        // ProfileScreenContent value.
        profileScreenLambda = new K0.e_2(SettingsItemRenderer.SECURITY_SECTION, false, -174895617);
        avatarIconLambda = new K0.e_2(ProfileScreenContent.avatarIcon, false, 1353811289);
        // Wraps ProfileScreenContent index 9, which draws the Settings icon tinted with
        // AppColors.iconTint.
        organizationErrorLambda = new K0.e_2(ProfileScreenContent.settingsIcon, false, -1111949670);
        photoErrorLambda = new K0.e_2(SettingsItemRenderer.SWITCH_ACCOUNT_SECTION, false, 587072803);
        emailConfirmLambda = new K0.e_2(SettingsItemRenderer.PRIVACY_SECTION, false, 1017756098);
        codeEntryLambda = new K0.e_2(ProfileScreenContent.policyIcon, false, -1748504292);
        currentPasswordLambda = new K0.e_2(ProfileScreenContent.organizationIcon, false, 80702045);
        deleteAccountLambda = new K0.e_2(ProfileScreenContent.defaultIcon, false, 1909908382);
        profileSectionLambda = new K0.e_2(SettingsItemRenderer.EMPTY_SECTION, false, -255353146);
        passwordSectionLambda = new K0.e_2(ProfileScreenContent.profileIcon, false, 1273353760);
        accountSectionLambda = new K0.e_2(SettingsItemRenderer.OK_BUTTON_A, false, -593420343);
        organizationSectionLambda = new K0.e_2(ProfileScreenContent.organizationErrorMessage, false, -1917171696);
        switchOrganizationLambda = new K0.e_2(SettingsItemRenderer.OK_BUTTON_B, false, -16802176);
        // Wraps ProfileScreenContent index 3, the text "Erro ao enviar foto".
        pictureErrorLambda = new K0.e_2(ProfileScreenContent.photoErrorMessage, false, -831532793);
        reconfirmLambda = new K0.e_2(SettingsItemRenderer.OK_BUTTON_C, false, 498717970);
        loadingLambda = new K0.e_2(SettingsItemRenderer.CONFIRM_BUTTON, false, 370551205);
        saveButtonLambda = new K0.e_2(SettingsItemRenderer.CANCEL_BUTTON_A, false, -936930425);
        confirmButtonLambda = new K0.e_2(ProfileScreenContent.emailConfirmMessage, false, -469481502);
        cancelButtonLambda = new K0.e_2(ProfileScreenContent.codeEntryMessage, false, -1630672207);
        // ProfileLoadingContent passes this as the argument just before the composer in its f1_2.m
        // call.
        snackbarLambda = new K0.e_2(SettingsItemRenderer.SAVE_BUTTON, false, -1486253997);
        dialogLambda = new K0.e_2(SettingsItemRenderer.CANCEL_BUTTON_B, false, 1408318773);
        iconLambda = new K0.e_2(ProfileScreenContent.currentPasswordMessage, false, 1727553851);
        sheetLambda = new K0.e_2(SettingsItemRenderer.CANCEL_BUTTON_C, false, -121575340);
        // The last wrapper holds index 7, the text "Excluir conta".
        listItemLambda = new K0.e_2(ProfileScreenContent.deleteAccountMessage, false, -1700251623);
    }
}
