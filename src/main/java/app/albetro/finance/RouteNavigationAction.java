/*
 * No-argument callback that sends a fixed destination, picked by kind, to the stored navigate
 * function. Most kinds map to finance routes, and several kinds share a route.
 */
package app.albetro.finance;

public final class RouteNavigationAction implements t7.a_2 {

    public final int kind;
    public final t7.c_2 navigate;

    /**
     * kind is fixed at construction, so each instance always sends the same destination.
     */
    public RouteNavigationAction(int kind, t7.c_2 navigate) {
        this.kind = kind;
        this.navigate = navigate;
    }

    @Override  // t7.a_2
    public final Object invoke() {
        f7.B_2 unit  = f7.B_2.a;
        String pagamentos = "/financeiro/pagamentos";
        Boolean value = Boolean.FALSE;
        // Several kinds share a route: 3 and 4 go to overdue receivables, 6 and 7 to money
        // sources, 2 and 5 to receivables, 1 and 9 to brivovex, and 0 and 13 to pagamentos. Kind
        // 14 passes Boolean.FALSE, and any kind outside 0 to 14 passes the string "all", so
        // navigate must accept those values as well as routes.
        switch (this.kind) {
            case 0:
                this.navigate.invoke("/financeiro/pagamentos");
                return unit;
            case 1:
                this.navigate.invoke("/financeiro/brivovex");
                return unit;
            case 2:
                this.navigate.invoke("/financeiro/receber");
                return unit;
            case 3:
                this.navigate.invoke("/financeiro/receber?status=vencida");
                return unit;
            case 4:
                this.navigate.invoke("/financeiro/receber?status=vencida");
                return unit;
            case 5:
                this.navigate.invoke("/financeiro/receber");
                return unit;
            case 6:
                this.navigate.invoke("/financeiro/dinheiro/fontes");
                return unit;
            case 7:
                this.navigate.invoke("/financeiro/dinheiro/fontes");
                return unit;
            case 8:
                this.navigate.invoke("/financeiro/extrato");
                return unit;
            case 9:
                this.navigate.invoke("/financeiro/brivovex");
                return unit;
            case 10:
                this.navigate.invoke("/financeiro/taxas");
                return unit;
            case 11:
                this.navigate.invoke("/financeiro/dinheiro/fluxo");
                return unit;
            case 12:
                this.navigate.invoke("/financeiro/repasses");
                return unit;
            case 13:
                this.navigate.invoke(pagamentos);
                return unit;
            case 14:
                this.navigate.invoke(value);
                return unit;
            default:
                this.navigate.invoke("all");
                return unit;
        }
    }
}
