/*
 * Captures the arguments for one InboxApi.usageBar call and replays them on invoke, forwarding the
 * composer and a flags value derived from changedBits.
 */
package billing.settings;

public final class SettingsBillingItemContent implements t7.e_2 {
    public final Integer extra;
    public final int changedFlags;
    public final double weight;
    public final int changedBits;

    public SettingsBillingItemContent(double weight, int changedFlags, Integer extra, int changedBits) {
        this.weight = weight;
        this.changedFlags = changedFlags;
        this.extra = extra;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        C0.p_2 composer = (C0.p_2) obj;
        ((Integer) obj2).intValue();
        // changedBits, not changedFlags, gets bit 0 set and goes through C0.d_2.c0; for example,
        // changedBits 4 becomes c0(5). changedFlags is passed as an ordinary argument.
        int changed = C0.d_2.c0(this.changedBits | 1);
        InboxApi.usageBar(this.weight, this.changedFlags, this.extra, composer, changed);
        return f7.B_2.a;
    }
}
