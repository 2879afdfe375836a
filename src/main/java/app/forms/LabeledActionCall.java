/*
 * Holds a label, a value, an option list and a selection callback. When invoked, it passes them in
 * that order to NewEntityScreen.DropdownField for variant 0 and to WebhookScreens.renderLabeledRow
 * for any other variant. Both calls also receive the first argument cast to p_2, plus changedFlags
 * with 1 OR-ed in and passed through C0.d_2.c0.
 */
package app.forms;

import app.albetro.feature.newentity.NewEntityScreen;

import app.albetro.ui4.WebhookScreens;

import C0.p_2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LabeledActionCall implements Function2 {
    public final int variant;
    public final int changedFlags;
    public final Function1 onSelected;
    /**
     * The same ArrayList object is passed on, so changes the caller makes to it later are seen by
     * the target.
     */
    public final ArrayList options;
    public final String label;
    public final String value;

    public LabeledActionCall(String label, String value, ArrayList options, Function1 onSelected, int changedFlags, int variant) {
        this.variant = variant;
        this.label = label;
        this.value = value;
        this.options = options;
        this.onSelected = onSelected;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        switch (this.variant) {
            case 0:
                p_2 composer = (p_2) composerObject;
                ((Integer) flagsObject).intValue();
                int changed = C0.d_2.c0(this.changedFlags | 1);
                NewEntityScreen.DropdownField(this.label, this.value, this.options, this.onSelected, composer, changed);
                return Unit.INSTANCE;
            default:
                p_2 composer2 = (p_2) composerObject;
                ((Integer) flagsObject).intValue();
                int changed2 = C0.d_2.c0(this.changedFlags | 1);
                WebhookScreens.renderLabeledRow(this.label, this.value, this.options, this.onSelected, composer2, changed2);
                return Unit.INSTANCE;
        }
    }
}
