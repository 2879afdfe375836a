package app.albetro.ui5;

import J5.V3_2;
import app.albetro.chat.ServiceProvider;
import d7.p_2;

public abstract class PipelineNoticeText {

    public static final p_2 cachedNoticeContent = V3_2.c(new ServiceProvider(7));

    // Notice shown when fewer deals were loaded than the total; null otherwise.
    public static final String showingCountNotice(int shown, Integer num) {
        // A null total, or a total not above `shown`, gives null. For example, (100, 250) yields
        // "Mostrando 100 de 250…", while (100, 100) or (100, null) yields null.
        if (num == null || num.intValue() <= shown) {
            return null;
        }
        return "Mostrando " + shown + " de " + num
                + " negócios (até 50 por coluna). Os totais contam só os carregados.";
    }
}
