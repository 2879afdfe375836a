/*
 * Creates, once at class load, shared e_2 wrappers for the rule form's labels and actions, each
 * holding a singleton from RuleFormLabelContent or RuleActionContent, false and its own int key,
 * so callers reuse these static instances.
 */
package app.elrodex;

import K0.e_2;

public abstract class RuleFormComposables {
    public static final e_2 createRuleTitleLambda;
    public static final e_2 ruleDialogLambda;
    public static final e_2 errorLambda;
    public static final e_2 deleteLabelLambda;
    public static final e_2 toggleRuleLambda;
    public static final e_2 pauseRuleLambda;
    public static final e_2 activateRuleLambda;
    public static final e_2 ruleNameLambda;
    public static final e_2 ruleDescriptionLambda;
    public static final e_2 tagFilterLambda;
    public static final e_2 retentionDaysLambda;

    static {
        // Despite its name, this wraps CREATE_RULE, which draws the add icon with Criar regra
        // rather than a title text; each of the eleven keys differs from the rest.
        createRuleTitleLambda = new e_2(RuleFormLabelContent.CREATE_RULE, false, -1119821359);
        ruleDialogLambda = new e_2(RuleActionContent.DIALOG, false, -447791967);
        errorLambda = new e_2(RuleFormLabelContent.ERROR, false, -174318552);
        deleteLabelLambda = new e_2(RuleFormLabelContent.DELETE, false, -1862254665);
        toggleRuleLambda = new e_2(RuleActionContent.TOGGLE, false, -461608710);
        pauseRuleLambda = new e_2(RuleActionContent.PAUSE, false, 1359602396);
        activateRuleLambda = new e_2(RuleActionContent.ACTIVATE, false, 1929874202);
        ruleNameLambda = new e_2(RuleFormLabelContent.NAME, false, 1793335749);
        ruleDescriptionLambda = new e_2(RuleFormLabelContent.DESCRIPTION, false, -1178872466);
        tagFilterLambda = new e_2(RuleFormLabelContent.TAG_FILTER, false, -928771187);
        retentionDaysLambda = new e_2(RuleFormLabelContent.RETENTION_DAYS, false, -678669908);
    }
}
