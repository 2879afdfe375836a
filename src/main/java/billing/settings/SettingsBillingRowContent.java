/*
 * Holds a text, an optional count and flag bits. On invoke it passes them to InboxApi.planRow for
 * kind 0, or to InboxApi.detailRow for any other kind.
 */
package billing.settings;

public final class SettingsBillingRowContent implements t7.e_2 {
    public final String text;
    /**
     * May be null, since it is a boxed Integer passed through as it is.
     */
    public final Integer count;
    public final int changedBits;
    public final int kind;

    public SettingsBillingRowContent(String str, Integer num, int changedBits, int kind) {
        this.kind = kind;
        this.text = str;
        this.count = num;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        f7.B_2 unit = f7.B_2.a;
        switch (kind) {
            case 0:
                ((Integer) obj2).intValue();
                // Bit 0 is set before C0.d_2.c0. Unlike the other content classes here, the
                // composer comes before the flags in the call.
                int planChanged = C0.d_2.c0(this.changedBits | 1);
                InboxApi.planRow(this.text, this.count, (C0.p_2) obj, planChanged);
                return unit;
            default:
                ((Integer) obj2).intValue();
                int detailChanged = C0.d_2.c0(this.changedBits | 1);
                InboxApi.detailRow(this.text, this.count, (C0.p_2) obj, detailChanged);
                return unit;
        }
    }
}
