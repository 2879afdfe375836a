/*
 * Caches the last decoration, color, shadow, brush and draw style applied to an Android TextPaint,
 * so each apply method can skip work when its input is unchanged. Color, shader and stroke
 * settings go through a DrawOwner that wraps this paint and is created on first use. Shadow, fill
 * style, decoration and solid colors use the TextPaint setters directly. A shader brush becomes a
 * derived shader state keyed by the brush and a packed size, and that state is rebuilt only when
 * one of them changes.
 */
package textpaint

import android.graphics.Paint
import android.graphics.Shader
import android.text.TextPaint
import drawing.DrawMode
import drawing.FillMode
import drawing.StrokeMode
import geometry.FloatMath
import geometry.SizeHelper
import app.ui.graphics.AppTheme
import graphics.PaintBrush
import graphics.ShaderPaintBrush
import graphics.SolidPaintBrush
import graphics.TextShadow
import paint.DrawOwner
import runtime.ComposerOps
import runtime.SnapshotState
import textstyle.DecorationFlags
import app.albetro.ui4.ApprovalStateMapper

class StyledTextPaint(flags: Int) : TextPaint(flags) {
    @JvmField
    var textDecoration: DecorationFlags? = null

    @JvmField
    var colorArgb: Int = 0

    @JvmField
    var shadow: TextShadow? = null

    @JvmField
    var brush: PaintBrush? = null

    /**
     * Derived state holding the shader built from brush and shaderSize; it is null whenever no
     * shader brush is active.
     */
    @JvmField
    var shaderState: SnapshotState<Shader>? = null

    @JvmField
    var shaderSize: SizeHelper? = null

    @JvmField
    var paintDelegate: DrawOwner? = null

    @JvmField
    var drawStyle: DrawMode? = null

    /**
     * Creates the DrawOwner around this paint on first use and caches it, so every later call
     * shares one delegate.
     */
    fun getPaintDelegate(): DrawOwner {
        val delegate = this.paintDelegate
        if (delegate != null) {
            return delegate
        }
        val newDelegate = DrawOwner(this)
        this.paintDelegate = newDelegate
        return newDelegate
    }

    fun applyColorArgb(i: Int) {
        // AppTheme.isSame compares against the cached value, which starts at 0.
        if (AppTheme.isSame(i, this.colorArgb)) {
            return
        }
        getPaintDelegate().setColorArgb(i)
        this.colorArgb = i
    }

    fun applyBrush(brush: PaintBrush?, j: Long, f: Float) {
        // A null brush clears the cached brush, size and state and removes any shader, but leaves
        // the color as it is.
        if (brush == null) {
            this.shaderState = null
            this.brush = null
            this.shaderSize = null
            setShader(null)
            return
        }
        if (brush is SolidPaintBrush) {
            // The brush color is combined with f through ApprovalStateMapper.scaleSize, and
            // applySolidColor then drops any shader.
            applySolidColor(ApprovalStateMapper.scaleSize(f, brush.color))
            return
        }
        if (brush is ShaderPaintBrush) {
            val sameBrush = this.brush == brush
            var sameSize = false
            if (sameBrush) {
                val sizeHelper = this.shaderSize
                if (sizeHelper != null) {
                    val packedSize = sizeHelper.packed
                    // sameSize stays false when no size was cached, which forces a rebuild.
                    sameSize = SizeHelper.areEqual(packedSize, j)
                }
            }
            var isCurrentBrushContent = false
            // When j equals this constant the cached state is reused as it is. On a first call
            // this leaves shaderState null, so the delegate below gets a null shader.
            if (j == 9205357640488583168L) {
                isCurrentBrushContent = true
            }

            if (!(sameBrush && sameSize) && !isCurrentBrushContent) {
                this.brush = brush
                this.shaderSize = SizeHelper(j)
                this.shaderState = ComposerOps.derivedState(EmailService(0, j, brush))
            }

            // This runs on every shader-brush call, rebuilt or not, so the delegate always gets
            // the current state value and the alpha from f.
            val d = getPaintDelegate()
            val snapshotState = this.shaderState
            d.setShader(snapshotState?.value)

            Futures.setAlpha(this, f)
        }
    }

    fun applySolidColor(j: Long) {
        // Any value other than 16 sets the color and clears all shader state; 16 leaves the paint
        // untouched.
        if (j != 16L) {
            setColor(AppTheme.toArgb(j))
            this.shaderState = null
            this.brush = null
            this.shaderSize = null
            setShader(null)
        }
    }

    fun applyDrawStyle(drawStyle: DrawMode?) {
        if (drawStyle == null) {
            return
        }
        // The new style is cached before branching, so a DrawMode that is neither FillMode nor
        // StrokeMode is recorded but changes nothing on the paint.
        if (this.drawStyle != drawStyle) {
            this.drawStyle = drawStyle
            if (drawStyle == FillMode.INSTANCE) {
                setStyle(Paint.Style.FILL)
                return
            }
            if (drawStyle is StrokeMode) {
                // Every stroke setting goes through the delegate, and the path effect is cleared
                // so an earlier one does not carry over.
                getPaintDelegate().setStyleCode(1)
                val stroke = drawStyle
                getPaintDelegate().setStrokeWidth(stroke.width)
                (getPaintDelegate().paint as Paint).setStrokeMiter(stroke.miter)
                getPaintDelegate().setStrokeJoin(stroke.join)
                getPaintDelegate().setStrokeCap(stroke.cap)
                (getPaintDelegate().paint as Paint).setPathEffect(null)
            }
        }
    }

    fun applyShadow(shadow: TextShadow?) {
        if (shadow == null) {
            return
        }
        if (this.shadow != shadow) {
            this.shadow = shadow
            if (shadow == TextShadow.NONE) {
                clearShadowLayer()
            } else {
                // Android removes the shadow layer when the radius is 0, so a zero blur is
                // replaced by Float.MIN_VALUE to keep a sharp shadow.
                setShadowLayer(if (shadow.blurRadius == 0.0f) Float.MIN_VALUE else shadow.blurRadius, FloatMath.xOf(shadow.offset), FloatMath.yOf(shadow.offset), AppTheme.toArgb(shadow.color))
            }
        }
    }

    fun applyTextDecoration(textDecoration: DecorationFlags?) {
        if (textDecoration == null) {
            return
        }
        if (this.textDecoration != textDecoration) {
            this.textDecoration = textDecoration
            // bit 1 = underline, bit 2 = strike-through
            val mask = textDecoration.mask
            // Each test is true only when that bit is set: mask 3 turns on both, while mask 2
            // turns on only strike-through.
            setUnderlineText((mask or 1) == mask)
            setStrikeThruText((mask or 2) == mask)
        }
    }
}
