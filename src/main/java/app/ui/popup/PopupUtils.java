/*
 * Compose helpers for popups. One observes an owner with remembered callbacks, one provides a
 * content colour and merged text style to its children, and one reads a string resource from the
 * current context. The two composables share one shape: they fold argument changes into flags,
 * skip when nothing changed, and register a restart block so Compose can call them again with the
 * same arguments.
 */
package app.ui.popup;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.v_2;

import composable.LifecycleScreenBlock;
import effects.LifecycleEffectLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import graphics.Color;
import material.ContentColor;
import app.ui.Text;
import androidx.compose.runtime.Composer;
import runtime.ComposerOps;
import androidx.compose.runtime.CompositionLocal;
import runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;
import text.Style;
import text.StyleConfig;
import text.TextStyle;

public abstract class PopupUtils {
    public static final Style defaultStyle = new Style(null, new StyleConfig());

    public static final void lifecycleEffectScreen(v_2 owner, Function1 function1, Function0 function0, Composer composer, int i2) {
        composer.startGroup(-1868327245);
        int i3;
        if ((i2 & 6) == 0) {
            // For each argument whose bits in i2 are zero, changed() sets its pair in i3. The
            // values 4, 32 and 256 mean changed, and 2, 16 and 128 mean the same, one pair per
            // argument in order.
            i3 = (composer.changed(owner) ? 4 : 2) | i2;
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            i3 |= composer.changed(function1) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            i3 |= composer.changed(function0) ? 256 : 128;
        }
        // 147 is 1 + 2 + 16 + 128, covering the low bit and the "same" bit of each argument. A
        // result of 146 means all three arguments are unchanged and the low bit is clear, so the
        // group can be skipped.
        if ((i3 & 147) == 146 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            // The lambda is rebuilt when function1 or function0 changed, or when owner differs
            // from the recorded value. Otherwise the remembered lambda is reused, so observe keeps
            // receiving the same callback.
            boolean invalid = (i3 & 112) == 32 | composer.changed(owner) | (i3 & 896) == 256;
            Object rememberedValue = composer.rememberedValue();
            if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new LifecycleEffectLambda(owner, function1, function0, 21);
                composer.updateRememberedValue(rememberedValue);
            }
            ComposerOps.observe(owner, (Function1) rememberedValue, composer);
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block repeats the call with the original flags i2, not the computed i3,
            // so change detection runs again on restart.
            endRestartGroup.block = new LifecycleScreenBlock(i2, 13, owner, function1, function0);
        }
    }

    public static final void provideStyledContent(long j, TextStyle textStyle, Function2 function2, Composer composer, int i2) {
        composer.startGroup(-716124955);
        int i3;
        if ((i2 & 6) == 0) {
            i3 = (composer.changedLong(j) ? 4 : 2) | i2;
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            i3 |= composer.changedStable(textStyle) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            i3 |= composer.changed(function2) ? 256 : 128;
        }
        if ((i3 & 147) == 146 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            ProvidedValue[] providedValueArr = new ProvidedValue[2];
            CompositionLocal localTextStyle = Text.LOCAL_TEXT_STYLE;
            // Children see the enclosing text style merged with textStyle, not textStyle on its
            // own.
            TextStyle merged = ((TextStyle) composer.consume(localTextStyle)).merge(textStyle);
            providedValueArr[0] = ContentColor.LOCAL_CONTENT_COLOR.provides(new Color(j));
            providedValueArr[1] = localTextStyle.provides(merged);
            // (i3 >> 3) & 112 moves function2's flag pair from bits 7 and 8 down to bits 4 and 5,
            // its slot as the second argument of CompositionLocalProvider. The constant 8 is OR'd
            // in as well.
            ComposerOps.CompositionLocalProvider(providedValueArr, function2, composer, i3 >> 3 & 112 | 8);
        }
        // As above, the restart block gets the original flags i2 so a recomposition compares the
        // arguments afresh.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new EmptyContent(j, textStyle, function2, i2, 0);
        }
    }

    /**
     * Looks up resource id i2 through the Context supplied by the composition. An id with no
     * matching resource makes Resources.getString throw.
     */
    public static final String getStringResource(int i2, Composer composer) {
        composer.consume(AndroidCompositionLocals_androidKt.a);
        return ((Context) composer.consume(AndroidCompositionLocals_androidKt.b)).getResources().getString(i2);
    }
}
