/*
 * Composable lambda that draws one section with a label: kind 0 calls
 * PlaceholderSection.showPlaceholder, and any other kind calls PromoSection.promoCard. Each call
 * receives the section, the label, the composer and the change flags with bit 0 forced on.
 */
package app.ui.sections;

import C0.d_2;
import C0.p_2;

import app.albetro.ui4.PlaceholderSection;

import app.albetro.ui4.PromoSection;

import d7.B_2;

import r7.e_2;

public final class SectionTitleComposable implements e_2 {
    public final int $$changedFlags;
    public final int kind;
    public final ComponentBlock $section;
    public final String $label;

    /**
     * The constructor takes the flags third and the kind fourth, so callers must not swap the two
     * ints.
     */
    public SectionTitleComposable(ComponentBlock componentBlock, String str, int i, int i2) {
        this.kind = i2;
        this.$section = componentBlock;
        this.$label = str;
        this.$$changedFlags = i;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        switch (this.kind) {
            case 0:
                p_2 composer2 = (p_2) composer;
                ((Integer) num).intValue();
                ComponentBlock componentBlock = this.$section;
                String str = this.$label;
                int c0 = d_2.c0(this.$$changedFlags | 1);
                PlaceholderSection.showPlaceholder(componentBlock, str, composer2, c0);
                return B_2.a;
            default:
                p_2 composer3 = (p_2) composer;
                ((Integer) num).intValue();
                ComponentBlock componentBlock2 = this.$section;
                String str2 = this.$label;
                int c02 = d_2.c0(this.$$changedFlags | 1);
                PromoSection.promoCard(componentBlock2, str2, composer3, c02);
                return B_2.a;
        }
    }
}
