/*
 * Text span that draws characters with a fixed alpha and a shader tied to a brush. The shader
 * comes from a ShaderSupplier that holds this span and is read through getValue each time
 * updateDrawState runs. sizeState starts out with no known size.
 */
package app.text;

import androidx.compose.ui.text.platform.AndroidTextPaint_androidKt;
import app.graphics.ShaderSupplier;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class GradientTextSpan extends CharacterStyle implements UpdateAppearance {
    public final V0.N_2 brush;
    public final float alpha;
    public final C0.l0_2 sizeState;
    public final C0.H_2 shader;

    public GradientTextSpan(V0.N_2 brush, float alpha) {
        this.brush = brush;
        this.alpha = alpha;
        // packed size whose two halves are NaN float bits (no size known yet)
        this.sizeState = C0.d_2.P(new U0.f_2(9205357640488583168L), C0.Y_2.e0);
        this.shader = C0.d_2.H(new ShaderSupplier(5, this));
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        AndroidTextPaint_androidKt.setAlpha(tp, this.alpha);
        tp.setShader((Shader) this.shader.getValue());
    }
}
