/*
 * Captures the arguments of one BlogSheet.titleLabelLambda$ComposeApp_debug call and replays that
 * call each time invoke is given a composer, so the same label, icon, colour, flags, modifier and
 * click handler are drawn again.
 */
package app.blog.state;

public final class BlogFieldComposable implements t7.e_2 {
    public final String $label;
    public final b1.e_2 $icon;
    public final long $color;
    public final boolean $singleLine;
    public final boolean $enabled;
    public final O0.q_2 $modifier;
    public final t7.a_2 $onClick;
    public final int $$changed;

    public BlogFieldComposable(String label, b1.e_2 icon, long color, boolean singleLine, boolean enabled, O0.q_2 modifier, t7.a_2 onClick, int changed) {
        this.$label = label;
        this.$icon = icon;
        this.$color = color;
        this.$singleLine = singleLine;
        this.$enabled = enabled;
        this.$modifier = modifier;
        this.$onClick = onClick;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        C0.p_2 composer = (C0.p_2) composerArg;
        ((Number) changedArg).intValue();
        // The changed argument is unboxed but not used. The flags come from the captured $$changed
        // with bit 1 forced on, so a stored 4 is passed as 4 | 1 = 5 through C0.d_2.c0.
        int changed = C0.d_2.c0(this.$$changed | 1);
        BlogSheet.titleLabelLambda$ComposeApp_debug(this.$label, this.$icon, this.$color, this.$singleLine, this.$enabled, this.$modifier, this.$onClick, composer, changed);
        return f7.B_2.a;
    }
}
