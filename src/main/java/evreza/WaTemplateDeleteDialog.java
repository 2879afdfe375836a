/*
 * Renders a template's name as text, either on its own (variant 0) or inside a permanent-removal
 * warning (any other variant). Both branches read the composer and change flags from their
 * arguments and may skip drawing.
 */
package evreza;

import app.albetro.feature.whatsapptemplates.WaTemplate;

import d7.Unit;

import app.ui.d4_2;

public final class WaTemplateDeleteDialog implements r7.Function2 {
    public final int variant;
    public final WaTemplate template;

    public WaTemplateDeleteDialog(WaTemplate waTemplate, int variant) {
        this.variant = variant;
        this.template = waTemplate;
    }

    @Override // r7.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                C0.p_2 composer = (C0.p_2) obj;
                int changed = ((Number) obj2).intValue();
                // Drawing is skipped only when the two low bits of changed equal 2 and
                // composer.D() is true; for example, changed 2 with D() true calls Q(), while
                // changed 0 or 1 always draws.
                if ((changed & 3) != 2 || !composer.D()) {
                    d4_2.b(this.template.getName(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 0, 3120, 120830);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            default:
                C0.p_2 composer2 = (C0.p_2) obj;
                int changed2 = ((Number) obj2).intValue();
                if ((changed2 & 3) != 2 || !composer2.D()) {
                    String name = this.template.getName();
                    // The message is built from a fixed prefix, the template name and a fixed
                    // suffix.
                    d4_2.b(Y2.b_2.B("O template \"", name, "\" ser\u00e1 removido permanentemente."), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                } else {
                    composer2.Q();
                }
                return Unit.INSTANCE;
        }
    }
}
