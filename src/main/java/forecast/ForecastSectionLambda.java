/*
 * Callback that draws one forecast view for a single PipelineForecast, chosen by variant. It
 * forwards the first argument cast to p_2 and the flags with bit 0 set through d_2.c0; the second
 * argument is never read.
 */
package forecast;

import C0.d_2;
import C0.p_2;

import app.albetro.feature.forecast.PipelineForecast;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ForecastSectionLambda implements Function2 {
    // Selects which composable this instance renders.
    public final int variant;
    public final PipelineForecast forecast;
    public final int flags;

    /**
     * Unlike the other callbacks in this document, this constructor takes the variant last.
     */
    public ForecastSectionLambda(PipelineForecast forecast, int flags, int variant) {
        this.variant = variant;
        this.forecast = forecast;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        // Cast once before the switch, so a wrong argument type fails on every branch, the default
        // included.
        p_2 composer = (p_2) o;
        switch (variant) {
            // Variants 0 and 1 lead to the same call. Variant 2 picks the section, 3 the panel,
            // and anything else the card.
            case 0:
                ForecastScreensKt.renderProjectedRevenue(forecast, composer, d_2.c0(flags | 1));
                return Unit.INSTANCE;
            case 1:
                ForecastScreensKt.renderProjectedRevenue(forecast, composer, d_2.c0(flags | 1));
                return Unit.INSTANCE;
            case 2:
                ForecastScreensKt.renderForecastSection(forecast, composer, d_2.c0(flags | 1));
                return Unit.INSTANCE;
            case 3:
                ForecastScreensKt.renderForecastPanel(forecast, composer, d_2.c0(flags | 1));
                return Unit.INSTANCE;
            default:
                ForecastScreensKt.renderForecastCard(forecast, composer, d_2.c0(flags | 1));
                return Unit.INSTANCE;
        }
    }
}
