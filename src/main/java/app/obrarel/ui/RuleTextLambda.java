/*
 * Four shared composable pieces for the rule screens, each a singleton chosen by kind. They are a
 * plus icon passed "Criar regra", and fixed texts for an example rule name, an error label and a
 * delete-rule title. The static block creates them once, and they are reused, for instance by
 * RuleDialogComposables. Each branch skips drawing when Compose reports unchanged inputs.
 */
package app.obrarel.ui;

import kotlin.Unit;
import app.albetro.ui4.ClipModifiers;
import kotlin.jvm.functions.Function2;
import app.ui.Icon;
import app.ui.Text;
import androidx.compose.runtime.Composer;
import app.albetro.theme.AppColors;

public final class RuleTextLambda implements Function2 {
    /**
     * The field order is not the kind order. CREATE_RULE is kind 0, EXAMPLE_TEXT is kind 1,
     * ERROR_TEXT is kind 2 and DELETE_RULE_TEXT is kind 3.
     */
    public static final RuleTextLambda CREATE_RULE;
    public static final RuleTextLambda DELETE_RULE_TEXT;
    public static final RuleTextLambda ERROR_TEXT;
    public static final RuleTextLambda EXAMPLE_TEXT;

    public final int kind;

    static {
        // All four instances are built here before any other use, so code referring to the
        // constants always gets the same objects.
        RuleTextLambda ruleTextLambda = new RuleTextLambda(0);
        CREATE_RULE = ruleTextLambda;
        RuleTextLambda ruleTextLambda2 = new RuleTextLambda(1);
        EXAMPLE_TEXT = ruleTextLambda2;
        RuleTextLambda ruleTextLambda3 = new RuleTextLambda(2);
        ERROR_TEXT = ruleTextLambda3;
        RuleTextLambda ruleTextLambda4 = new RuleTextLambda(3);
        DELETE_RULE_TEXT = ruleTextLambda4;
    }

    public RuleTextLambda(int i2) {
        this.kind = i2;
    }

    @Override
    public final Object invoke(Object composer, Object obj2) {
        Composer composer2 = (Composer) composer;
        int intValue = ((Number) obj2).intValue();
        switch (this.kind) {
            case 0:
                if ((intValue & 3) == 2 && composer2.skipping()) {
                    composer2.skipToGroupEnd();
                    break;
                } else {
                    // Draws the plus icon by passing "Criar regra" and PRIMARY_COLOR to Icon.icon.
                    Icon.icon(ClipModifiers.plusIcon(), "Criar regra", null, AppColors.PRIMARY_COLOR, composer2, 3120, 4);
                    break;
                }
            case 1:
                if ((intValue & 3) == 2 && composer2.skipping()) {
                    composer2.skipToGroupEnd();
                    break;
                } else {
                    // Shows the fixed example rule name. Only the string differs from the error
                    // and delete branches below.
                    Text.text("Ex: Distribuição Vendas B2B", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                    break;
                }
            case 2:
                if ((intValue & 3) == 2 && composer2.skipping()) {
                    composer2.skipToGroupEnd();
                    break;
                } else {
                    Text.text("Erro", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                    break;
                }
            // Kind 3 and any unknown kind both show the delete-rule title.
            default:
                if ((intValue & 3) == 2 && composer2.skipping()) {
                    composer2.skipToGroupEnd();
                    break;
                } else {
                    Text.text("Excluir regra", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
