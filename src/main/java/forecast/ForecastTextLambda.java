/*
 * Callback that draws renderMetricCard from a stored title, subtitle, long value, int count and
 * q_2 value. It passes the first argument cast to p_2 and the flags with bit 0 set through d_2.c0.
 */
package forecast;

import C0.d_2;
import C0.p_2;

import O0.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ForecastTextLambda implements Function2 {
    public final long startTime;
    public final q_2 style;
    public final String subtitle;
    public final String title;
    public final int lineCount;
    public final int changedFlags;

    /**
     * Argument order differs from the field order: count, flags, long value, q_2, title, subtitle.
     */
    public ForecastTextLambda(int i, int i2, long j, q_2 modifier, String str, String str2) {
        this.title = str;
        this.subtitle = str2;
        this.startTime = j;
        this.lineCount = i;
        this.style = modifier;
        this.changedFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ForecastScreensKt.renderMetricCard(this.title, this.subtitle, this.startTime, this.lineCount, this.style, (p_2) obj, d_2.c0(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
