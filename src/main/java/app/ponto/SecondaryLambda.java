/*
 * Implements a two-argument callback that renders kiosk content from a stored QuiosqueUiState and
 * RegistroDoAparelhoViewModel. Kind 0 calls PontoScreensKt.pessoasList and any other kind calls
 * registroContent. Both receive the composer cast from the first argument, plus flags with the low
 * bit forced on and run through C0.d_2.c0.
 */
package app.ponto;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SecondaryLambda implements Function2 {
    public final int kind;
    public final int flags;
    public final QuiosqueUiState first;
    public final RegistroDoAparelhoViewModel second;

    public SecondaryLambda(QuiosqueUiState quiosqueUiState, RegistroDoAparelhoViewModel registroDoAparelhoViewModel, int flags, int kind) {
        this.kind = kind;
        this.first = quiosqueUiState;
        this.second = registroDoAparelhoViewModel;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The second argument is unboxed and its value dropped, so a null or non-Integer
                // throws before rendering.
                C0.p_2 composer = (C0.p_2) obj;
                ((Integer) obj2).intValue();
                int changedFlags = C0.d_2.c0(this.flags | 1);
                RegistroDoAparelhoViewModel registrationViewModel = this.second;
                PontoScreensKt.pessoasList(this.first, registrationViewModel, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                C0.p_2 composer2 = (C0.p_2) obj;
                ((Integer) obj2).intValue();
                // Example: flags 2 becomes 3 here, so c0 always sees an odd number.
                int changedFlags2 = C0.d_2.c0(this.flags | 1);
                RegistroDoAparelhoViewModel registrationViewModel2 = this.second;
                PontoScreensKt.registroContent(this.first, registrationViewModel2, composer2, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
