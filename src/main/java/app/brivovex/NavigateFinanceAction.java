/*
 * Click action that sends a fixed value to the navigate callback, chosen by index. Indexes 0
 * through 11 send a path under /financeiro, and index 12 sends Boolean.FALSE instead of a path.
 * Any other index, such as 13 or -1, sends the string "all".
 */
package app.brivovex;

import app.base.Unit;
import app.functions.Function0;
import app.functions.Function1;

public final class NavigateFinanceAction implements Function0 {

    public final int index;
    public final Function1 navigate;

    public NavigateFinanceAction(int i, Function1 function1) {
        this.index = i;
        this.navigate = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            // Indexes 0 and 3, 1 and 2, and 4 and 5 share a route. Changing one member of a pair
            // leaves its twin on the old route.
            case 0:
                this.navigate.invoke("/financeiro/receber");
                return Unit.INSTANCE;
            case 1:
                this.navigate.invoke("/financeiro/receber?status=vencida");
                return Unit.INSTANCE;
            case 2:
                this.navigate.invoke("/financeiro/receber?status=vencida");
                return Unit.INSTANCE;
            case 3:
                this.navigate.invoke("/financeiro/receber");
                return Unit.INSTANCE;
            case 4:
                this.navigate.invoke("/financeiro/relatorios/cobertura");
                return Unit.INSTANCE;
            case 5:
                this.navigate.invoke("/financeiro/relatorios/cobertura");
                return Unit.INSTANCE;
            case 6:
                this.navigate.invoke("/financeiro/extrato");
                return Unit.INSTANCE;
            case 7:
                this.navigate.invoke("/financeiro/brivovex");
                return Unit.INSTANCE;
            case 8:
                this.navigate.invoke("/financeiro/taxas");
                return Unit.INSTANCE;
            case 9:
                this.navigate.invoke("/financeiro/relatorios/fluxo");
                return Unit.INSTANCE;
            case 10:
                this.navigate.invoke("/financeiro/repasses");
                return Unit.INSTANCE;
            case 11:
                this.navigate.invoke("/financeiro/pagamentos");
                return Unit.INSTANCE;
            case 12:
                // navigate is an untyped Function1, so a callback used with index 12 must accept a
                // Boolean rather than a route string.
                Boolean value = Boolean.FALSE;
                this.navigate.invoke(value);
                return Unit.INSTANCE;
            default:
                // Reached by every index outside 0 through 12, for example 13 or -1.
                this.navigate.invoke("all");
                return Unit.INSTANCE;
        }
    }
}
