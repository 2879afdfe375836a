/*
 * Composable content for the rule dialog, selected by kind. Kind 0 shows a delete confirmation
 * that quotes the rule's name. Any other kind shows a title reading "Nova regra" when no rule is
 * given and "Editar regra" otherwise. Both branches skip drawing when Compose reports that nothing
 * changed.
 */
package app.obrarel.ui;

import app.albetro.feature.obrarel.ObraRelRule;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ui.Text;
import androidx.compose.runtime.Composer;
import app.albetro.strings.StringBuilderHelper;

public final class RuleDialogLambda implements Function2 {
    public final int kind;
    public final ObraRelRule rule;

    public RuleDialogLambda(ObraRelRule obraRelRule, int i2) {
        this.kind = i2;
        this.rule = obraRelRule;
    }

    @Override
    public final Object invoke(Object composer, Object obj2) {
        Composer composer2 = (Composer) composer;
        int intValue = ((Number) obj2).intValue();
        switch (this.kind) {
            case 0:
                // When the low two bits of the changed flags equal 2 and the composer is skipping,
                // the inputs are unchanged. The group is then left as it was instead of being
                // redrawn.
                if ((intValue & 3) == 2 && composer2.skipping()) {
                    composer2.skipToGroupEnd();
                    break;
                } else {
                    // Kind 0 needs a non-null rule because it reads the rule's name directly to
                    // build the quoted question.
                    Text.text(StringBuilderHelper.concat("Tem certeza que deseja excluir \"", this.rule.getName(), "\"?"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                    break;
                }
            default:
                if ((intValue & 3) == 2 && composer2.skipping()) {
                    composer2.skipToGroupEnd();
                    break;
                } else {
                    // A null rule means a new rule, so the title switches between create and edit
                    // wording on that check alone.
                    Text.text(this.rule == null ? "Nova regra" : "Editar regra", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
