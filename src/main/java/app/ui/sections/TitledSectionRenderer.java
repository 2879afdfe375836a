/*
 * Renders any section as a placeholder labelled with the title fixed at construction. It places
 * PlaceholderSection.INSTANCE.showPlaceholder between composer.W and composer.q(false) and passes
 * 0 as the last argument.
 */
package app.ui.sections;

import C0.p_2;

import app.albetro.ui4.PlaceholderSection;
import app.storefront2.SectionRenderContext;

public final class TitledSectionRenderer implements SectionRenderer {
    public final String title;

    public TitledSectionRenderer(String title) {
        this.title = title;
    }

    @Override
    public final void render(SectionRenderContext section, p_2 composer) {
        composer.W(-1820095238);
        PlaceholderSection.INSTANCE.showPlaceholder(section, this.title, composer, 0);
        composer.q(false);
    }
}
