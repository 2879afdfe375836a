/*
 * Declares the drawing operations that a canvas-like target provides: transforms, clips, save and
 * restore, layers, and drawing rects, arcs, lines, paths and images with a DrawOwner paint. The
 * two static helpers fix a mode argument so callers need not pass one.
 */
package app.ui.graphics;

import app.ui.geometry.ColumnValue;

import app.ui.paint.DrawOwner;

public interface DrawScope {
    void paint(EnrollmentViewModel path, int paintStyle);

    void translate(float dx, float dy);

    void rotate(float degrees);

    void drawImage(BrivoTraState image, long srcOffset, DrawOwner paint);

     void drawImageRect(BrivoTraState image, long srcOffset, long srcSize, long dstOffset, long dstSize, DrawOwner paint);

    void clipRect(float left, float top, float right, float bottom, int op);

    void restore();

    void save();

    void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, DrawOwner paint);

    void transform(float[] matrix);

    void drawRect(float left, float top, float right, float bottom, DrawOwner paint);

    void drawArc(float startAngle, long topLeft, DrawOwner paint);

    void drawArcCenter(float left, float top, float right, float bottom, float startAngle, float sweepAngle, DrawOwner paint);

    void drawLine(long start, long end, DrawOwner paint);

    void scale(float sx, float sy);

    void saveLayer();

    void endLayer();

    void drawRectBounds(ColumnValue rect, DrawOwner paint);

    void drawPath(EnrollmentViewModel path, DrawOwner paint);

    static void fillPath(DrawScope scope, EnrollmentViewModel path) {
        // Always passes style 1; a caller that needs another style calls paint directly.
        scope.paint(path, 1);
    }

    static void clipBounds(DrawScope scope, ColumnValue bounds) {
        // Unpacks the ColumnValue's edges in left, top, right, bottom order and always uses op 1.
        scope.clipRect(bounds.left, bounds.top, bounds.right, bounds.bottom, 1);
    }
}
