/*
 * Builds fifteen shared e_2 values once, at class initialization: five wrap CadenceStepUiState
 * constants and ten wrap each HintTextAction constant once, each with false and its own int
 * literal.
 */
package entityform;

import K0.e_2;

/**
 * Abstract with only static members, so the fields are reached through the class and no instance
 * is needed.
 */
public abstract class FormFields {
    public static final e_2 primaryField;
    public static final e_2 nameHint;
    public static final e_2 phoneHint;
    public static final e_2 emailHint;
    public static final e_2 secondaryField;
    public static final e_2 tagsHint;
    public static final e_2 tertiaryField;
    public static final e_2 legalNameHint;
    public static final e_2 tradeNameHint;
    public static final e_2 cnpjHint;
    public static final e_2 companyPhoneHint;
    public static final e_2 companyEmailHint;
    public static final e_2 quaternaryField;
    public static final e_2 companySearchHint;
    public static final e_2 quinaryField;

    static {
        // The shown HintTextAction code does not refer to FormFields, so touching its constants
        // here initializes that class first and each constant is already set when passed in.
        CadenceStepUiState cadenceStepUiState = CadenceStepUiState.Idle;
        primaryField = new e_2(cadenceStepUiState, false, 322182105);
        // nameHint wraps HintTextAction.NAME, whose invoke renders the "Nome" text in its
        // variant-4 branch.
        nameHint = new e_2(HintTextAction.NAME, false, -1392445880);
        phoneHint = new e_2(HintTextAction.PHONE, false, 1654613311);
        emailHint = new e_2(HintTextAction.EMAIL, false, -692623552);
        secondaryField = new e_2(CadenceStepUiState.Saved, false, 773580135);
        tagsHint = new e_2(HintTextAction.TAGS, false, 1255106881);
        tertiaryField = new e_2(CadenceStepUiState.Error, false, 861962298);
        legalNameHint = new e_2(HintTextAction.LEGAL_NAME, false, 1259362347);
        tradeNameHint = new e_2(HintTextAction.TRADE_NAME, false, -58586988);
        cnpjHint = new e_2(HintTextAction.CNPJ, false, -485856717);
        companyPhoneHint = new e_2(HintTextAction.COMPANY_PHONE, false, -913126446);
        companyEmailHint = new e_2(HintTextAction.COMPANY_EMAIL, false, -1340396175);
        quaternaryField = new e_2(CadenceStepUiState.Loading, false, 1164061186);
        companySearchHint = new e_2(HintTextAction.COMPANY_SEARCH, false, 872831291);
        quinaryField = new e_2(CadenceStepUiState.Done, false, -1340639912);
    }
}
