/*
 * Text span that, on each draw, sets the paint's alpha from b and its shader from the value held
 * in d.
 */
package F1;

import C0.H_2;
import C0.Y_2;
import C0.d_2;
import C0.l0_2;

import androidx.compose.ui.text.platform.AndroidTextPaint_androidKt;

import U0.f_2;

import V0.N_2;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class b_2 extends CharacterStyle implements UpdateAppearance {
    public final N_2 a;
    public final float b;
    public final l0_2 c;
    public final H_2 d;

    public b_2(N_2 brush, float alpha) {
        this.a = brush;
        this.b = alpha;
        // State created by d_2.P from an f_2 and Y_2.e0.
        this.c = d_2.P(new f_2(9205357640488583168L), Y_2.e0);
        // Derived value built by d_2.H from an A0.b_2 bound to this span; each updateDrawState
        // reads its current value.
        this.d = d_2.H(new A0.b_2(6, this));
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        AndroidTextPaint_androidKt.setAlpha(textPaint, this.b);
        textPaint.setShader((Shader) this.d.getValue());
    }
}
