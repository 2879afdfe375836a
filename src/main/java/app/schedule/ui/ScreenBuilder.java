/*
 * A Compose content lambda that, when invoked with a Composer, calls one of six composables picked
 * by id, passing three captured values plus the composer. The generic fields first, second and
 * callback are cast to whatever types the chosen composable expects. Each id therefore has to be
 * built with arguments of matching types, or invocation fails with ClassCastException. Both
 * constructors fill the same fields and differ only in parameter order and declared types.
 */
package app.schedule.ui;

import app.albetro.ui4.GateScreens;
import app.albetro.ui4.InternalCallUiKt;
import app.albetro.ui4.WavePickScreenKt;
import app.albetro.ui4.WhatsAppTemplatesScreensKt;

import app.albetro.feature.instagram.InstagramPost;
import app.albetro.feature.instagram.InstagramScheduledPost;
import app.albetro.feature.internalcalls.InternalCallDetail;

import app.selratia.SelraTiaUiState;
import evreza.EvreZaUiState;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenBuilder implements Function2 {
    public final int id;
    public final Object first;
    public final Function callback;
    public final Object second;
    public final int changed;

    /**
     * Takes changed first and types callback and second as Function0; the other overload accepts
     * any Function and any Object for them.
     */
    public ScreenBuilder(int changed, int id, Object first, Function0 callback, Function0 second) {
        this.id = id;
        this.first = first;
        this.callback = callback;
        this.second = second;
        this.changed = changed;
    }

    public ScreenBuilder(Object first, Object second, Function callback, int changed, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) obj;
        // Cases 1 and 2 pass callback ahead of second, and every other case passes second ahead of
        // callback, matching each composable's parameter order.
        switch (this.id) {
            case 0:
                // Each call forwards changed with its lowest bit forced on, e.g. 6 becomes 7 and 7
                // stays 7, before passing it through C0.d_2.c0.
                GateScreens.showPostDetails((InstagramPost) this.first, (ModerationViewModel) this.second, (Function0) this.callback, composer, C0.d_2.c0(this.changed | 1));
                break;
            case 1:
                GateScreens.renderScheduledPostCard((InstagramScheduledPost) this.first, (Function0) this.callback, (Function0) this.second, composer, C0.d_2.c0(this.changed | 1));
                break;
            case 2:
                WavePickScreenKt.WaveProgressCard((SelraTiaUiState) this.first, (Function0) this.callback, (Function0) this.second, composer, C0.d_2.c0(this.changed | 1));
                break;
            case 3:
                InternalCallUiKt.RecordingSection((String) this.first, (InternalCallDetail) this.second, (Function0) this.callback, composer, C0.d_2.c0(this.changed | 1));
                break;
            case 4:
                WhatsAppTemplatesScreensKt.TemplateCardButton((EvreZaUiState) this.first, (r7.c_2) this.second, (r7.c_2) this.callback, composer, C0.d_2.c0(this.changed | 1));
                break;
            // Any id other than 0 to 4, negatives included, falls here, so an out-of-range id
            // renders the filter chips instead of failing on the switch.
            default:
                WhatsAppTemplatesScreensKt.TemplateFilterChips((ArrayList) this.first, (Enum) this.second, (r7.c_2) this.callback, composer, C0.d_2.c0(this.changed | 1));
                break;
        }
        return unit;
    }
}
