/*
 * Zero-argument callback that hands its captured template to onSelect and returns Unit.
 */
package evreza;

import app.albetro.feature.whatsapptemplates.WaTemplate;

import d7.Unit;

public final class WaTemplateSelectAction implements r7.Function0 {
    public final int variant;
    public final r7.Function1 onSelect;
    public final WaTemplate template;

    public WaTemplateSelectAction(r7.Function1 onSelect, WaTemplate waTemplate, int variant) {
        this.variant = variant;
        this.onSelect = onSelect;
        this.template = waTemplate;
    }

    @Override // r7.Function0
    public final Object invoke() {
        // Both branches do the same thing, so any variant value selects the template.
        switch (this.variant) {
            case 0:
                this.onSelect.invoke(this.template);
                return Unit.INSTANCE;
            default:
                this.onSelect.invoke(this.template);
                return Unit.INSTANCE;
        }
    }
}
