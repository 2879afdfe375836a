/*
 * Captures a title, a list, a map and a content lambda so TemplateExamples can be called again
 * with the same arguments. The composer comes from the first argument, the second is ignored, and
 * the stored changed value is passed with its lowest bit set.
 */
package evreza;

import app.albetro.ui4.WhatsAppTemplatesScreensKt;

import d7.Unit;

import java.util.List;
import java.util.Map;

public final class WaTemplateListLambda implements r7.Function2 {
    public final r7.Function2 content;
    public final List items;
    public final int variant;
    public final String title;
    public final Map onDismiss;
    public final int changed;

    public WaTemplateListLambda(String title, List list, Map map, r7.Function2 function2, int changed, int variant) {
        this.variant = variant;
        this.title = title;
        this.items = list;
        this.onDismiss = map;
        this.content = function2;
        this.changed = changed;
    }

    @Override // r7.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both variants make the same call, so the variant value does not change behavior.
        switch (this.variant) {
            case 0:
                WhatsAppTemplatesScreensKt.TemplateExamples(this.title, this.items, this.onDismiss, (kotlin.jvm.functions.Function2) this.content, (C0.p_2) obj, C0.d_2.c0(this.changed | 1));
                return Unit.INSTANCE;
            default:
                WhatsAppTemplatesScreensKt.TemplateExamples(this.title, this.items, this.onDismiss, (kotlin.jvm.functions.Function2) this.content, (C0.p_2) obj, C0.d_2.c0(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
