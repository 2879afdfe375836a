/*
 * Captures a template and two callbacks so a composable can be called again with the same
 * arguments. Variant 0 calls TemplateDetailDialog and any other variant calls TemplateCard, each
 * receiving the composer passed as the first argument.
 */
package evreza;

import app.albetro.ui4.WhatsAppTemplatesScreensKt;

import app.albetro.feature.whatsapptemplates.WaTemplate;

import d7.Unit;

public final class WaTemplateActionsLambda implements r7.Function2 {
    public final r7.Function0 onCancel;
    public final r7.Function0 onConfirm;
    public final int variant;
    public final WaTemplate template;
    public final int changed;

    public WaTemplateActionsLambda(WaTemplate waTemplate, r7.Function0 onConfirm, r7.Function0 onCancel, int changed, int variant) {
        this.variant = variant;
        this.template = waTemplate;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.changed = changed;
    }

    @Override // r7.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // The second argument is ignored, and the stored changed value is passed with its
                // lowest bit set, through C0.d_2.c0.
                WhatsAppTemplatesScreensKt.TemplateDetailDialog(this.template, (kotlin.jvm.functions.Function0) this.onConfirm, (kotlin.jvm.functions.Function0) this.onCancel, (C0.p_2) obj, C0.d_2.c0(this.changed | 1));
                return Unit.INSTANCE;
            default:
                WhatsAppTemplatesScreensKt.TemplateCard(this.template, (kotlin.jvm.functions.Function0) this.onConfirm, (kotlin.jvm.functions.Function0) this.onCancel, (C0.p_2) obj, C0.d_2.c0(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
