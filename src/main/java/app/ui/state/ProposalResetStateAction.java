/*
 * Serves several option menus with one no-argument callback class. The variant picks which
 * holder's option list is read, if any, and whether the value reaches the callback before or after
 * the state is set to false. Variants 0 to 3 and the default call the callback first; variants 4
 * and 5 clear the state first, and variant 5 and the default read no option holder.
 */
package app.ui.state;

import C0.e0_2;

import app.chat.media.ChatComposablesKt;
import codechat.CodeChatScreenKt;
import app.albetro.ui9.KanbanSettingsKt;
import app.screens.storefront.StorefrontEditorScreens;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;
import java.util.Set;

// Passes the chosen value to the callback and closes the menu; the order depends on the variant.
public final class ProposalResetStateAction implements Function0 {
    /**
     * Any value other than 0 to 5 takes the default branch.
     */
    public final int variant;
    public final Function1 callback;
    public final String value;
    /**
     * Every branch writes false to this exactly once.
     */
    public final e0_2 state;

    public ProposalResetStateAction(int i, e0_2 mutableState, String str, Function1 function1) {
        this.variant = i;
        this.callback = function1;
        this.value = str;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        String str = this.value;
        Function1 function1 = this.callback;
        e0_2 mutableState = this.state;
        switch (this.variant) {
            case 0:
                function1.invoke(str);
                // Reading the option list makes sure its holder class is initialized.
                List unitOptions = ProposalItemFormKt.unitOptions;
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 1:
                function1.invoke(str);
                List codeChatOptions = CodeChatScreenKt.options;
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 2:
                function1.invoke(str);
                List chatMediaOptions = ChatComposablesKt.options;
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 3:
                function1.invoke(str);
                List kanbanOptions = KanbanSettingsKt.options;
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 4:
                // The callback runs last here, so it already sees the state as false; this
                // holder's options are read as a Set rather than a List.
                Set storefrontOptions = StorefrontEditorScreens.options;
                mutableState.setValue(Boolean.FALSE);
                function1.invoke(str);
                return unit;
            case 5:
                mutableState.setValue(Boolean.FALSE);
                function1.invoke(str);
                return unit;
            default:
                function1.invoke(str);
                mutableState.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
