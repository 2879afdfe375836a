/*
 * Contract for drawing one section from a SectionRenderContext with a composer.
 */
package app.ui.sections;

import app.storefront2.SectionRenderContext;
import C0.p_2;

public interface SectionRenderer {
    void render(SectionRenderContext componentBlock, p_2 composer);
}
