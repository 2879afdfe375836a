/*
 * Holds the arguments of one renderProgressBar call and replays that call when it is invoked with
 * a composer.
 */
package app.albetro.ui3;

public final class DurationActionCall implements r7.e_2 {

    public final int flags;

    public final int number;

    public final int count;

    public final long duration;

    public final String text;

    /**
     * The long duration is the third argument here, but it is the fourth argument in the call
     * inside invoke, after count.
     */
    public DurationActionCall(String str, int i, long j, int i2, int i3) {
        this.text = str;
        this.number = i;
        this.count = i2;
        this.duration = j;
        this.flags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        C0.p_2 composer = (C0.p_2) obj;
        ((Integer) obj2).intValue();
        AttributionScreens.renderProgressBar(this.text, this.number, this.count, this.duration, composer, C0.d_2.c0(this.flags | 1));
        return d7.B_2.a;
    }
}
