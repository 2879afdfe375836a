/*
 * Builds and caches the vector image named "Filled.MarkEmailUnread" from two closed subpaths
 * filled in black. It also offers a helper that packs a width into the high half of a long.
 */
package app.pelverix.ui;

import app.draw.IconPathBuilder;
import app.input.key.KeyCode;
import app.ui.graphics.Color2;
import app.ui.graphics.SolidBrush;
import app.vector.VectorDefaults;
import app.vector.VectorImage;
import app.vector.VectorImageBuilder;

import java.util.ArrayList;

public abstract class MarkEmailUnreadIcon {
    // width in the high 32 bits, zero in the low 32 bits
    public static final long packDimensions(int width) {
        int code = KeyCode.DEFAULT_CODE;
        // The cast sign-extends, but the 32-bit shift moves the int's own bits to the top: width 5
        // gives 0x0000000500000000 and width -1 gives 0xFFFFFFFF00000000.
        return ((long) width << 32) | ((long) 0 & 0xFFFFFFFFL);
    }

    public static VectorImage cachedIcon;

    public static final VectorImage getMarkEmailUnread() {
        VectorImage imageVector = cachedIcon;
        if (imageVector != null) {
            return imageVector;
        }
        VectorImageBuilder imageVectorBuilder = new VectorImageBuilder("Filled.MarkEmailUnread", false);
        int defaultStrokeLineWidth = VectorDefaults.defaultStrokeLineWidth;
        SolidBrush solidColor = new SolidBrush(Color2.Black);

        // Reading relative commands as offsets from the current point, the first subpath passes
        // (22,18), (20,20), (4,20), (2,18), (2,6), (4,4), (14.1,4), (14,5), (15.67,8.71), (12,11),
        // (4,6), (4,8), (12,13), (17.3,9.68) and (19,10). It then returns to its start at
        // (22,8.98) before close.
        IconPathBuilder pathBuilder = new IconPathBuilder(3);
        pathBuilder.moveTo(22.0f, 8.98f);
        pathBuilder.verticalLineTo(18.0f);
        pathBuilder.curveToRelative(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f);
        pathBuilder.horizontalLineTo(4.0f);
        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
        pathBuilder.verticalLineTo(6.0f);
        pathBuilder.curveToRelative(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f);
        pathBuilder.horizontalLineToRelative(10.1f);

        pathBuilder.curveTo(14.04f, 4.32f, 14.0f, 4.66f, 14.0f, 5.0f);

        pathBuilder.curveToRelative(0.0f, 1.48f, 0.65f, 2.79f, 1.67f, 3.71f);
        pathBuilder.lineTo(12.0f, 11.0f);
        pathBuilder.lineTo(4.0f, 6.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.lineToRelative(8.0f, 5.0f);
        pathBuilder.lineToRelative(5.3f, -3.32f);
        pathBuilder.curveTo(17.84f, 9.88f, 18.4f, 10.0f, 19.0f, 10.0f);
        pathBuilder.curveTo(20.13f, 10.0f, 21.16f, 9.61f, 22.0f, 8.98f);
        pathBuilder.close();
        // The second subpath's four curves end at (19,8), (22,5), (19,2) and back at (16,5), each
        // point 3 units from (19,5).
        pathBuilder.moveTo(16.0f, 5.0f);
        pathBuilder.curveToRelative(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f);
        pathBuilder.reflectiveCurveToRelative(3.0f, -1.34f, 3.0f, -3.0f);

        pathBuilder.reflectiveCurveToRelative(-1.34f, -3.0f, -3.0f, -3.0f);

        pathBuilder.reflectiveCurveTo(16.0f, 3.34f, 16.0f, 5.0f);
        pathBuilder.close();

        ArrayList arrayList = pathBuilder.nodes;
        VectorImageBuilder.addPath(imageVectorBuilder, arrayList, 0, solidColor);

        VectorImage build = imageVectorBuilder.build();
        cachedIcon = build;
        return build;
    }
}
