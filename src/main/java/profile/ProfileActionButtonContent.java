/*
 * Keeps the arguments of one ProfileComposablesKt.SectionWithTitle call so the call can be
 * replayed later: invoke takes a composer and an int, and forwards the stored icon, title, color,
 * enabled flag, onClick and defaultFlags to SectionWithTitle.
 */
package profile;

public final class ProfileActionButtonContent implements r7.e_2 {
    public final K0.e_2 icon;
    public final String title;
    public final long color;
    public final boolean enabled;
    public final r7.a_2 onClick;
    public final int changed;
    public final int defaultFlags;

    public ProfileActionButtonContent(K0.e_2 icon, String title, long color, boolean enabled, r7.a_2 onClick, int changed, int defaultFlags) {
        this.icon = icon;
        this.title = title;
        this.color = color;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        C0.p_2 composer = (C0.p_2) composerObj;
        ((Integer) changedObj).intValue();
        // The incoming int is unboxed and ignored. The stored changed word gets bit 0 set before
        // it goes through C0.d_2.c0, so a stored 4 becomes 5.
        int updatedChanged = C0.d_2.c0(this.changed | 1);
        ProfileComposablesKt.SectionWithTitle(this.icon, this.title, this.color, this.enabled, this.onClick, composer, updatedChanged, this.defaultFlags);
        return d7.B_2.a;
    }
}
