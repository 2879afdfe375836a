package app.pipeline;

import app.albetro.support2.ComposeStateUtils;
import app.delivery.LazyProvider;

public abstract class DealCountText {
    public static final f7.p_2 showingLabelLazy = ComposeStateUtils.lazy(new LazyProvider(17));

    public static String showingMessage(int count, Integer total) {
        // A null total, or a total not above count, returns null, so no message is produced.
        if (total != null && total.intValue() > count) {
            return "Mostrando " + count + " de " + total + " negócios (até 50 por coluna). Os totais contam só os carregados.";
        }
        return null;
    }
}
