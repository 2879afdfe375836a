/*
 * Builds and caches the vector image named "Filled.Menu" on the first request. It also separately
 * checks a fromIndex/toIndex pair against a size, with distinct exceptions for an out-of-range
 * bound and a reversed range.
 */
package app.pelverix.ui;

import app.capture.ToStringBuilders;
import app.draw.IconPathBuilder;
import app.path.PathShapes;
import app.ui.graphics.Color2;
import app.ui.graphics.SolidBrush;
import app.vector.VectorDefaults;
import app.vector.VectorImage;
import app.vector.VectorImageBuilder;

import java.util.ArrayList;

public abstract class MenuIcon {
    public static VectorImage cachedIcon;

    public static void checkRange(int fromIndex, int toIndex, int size) {
        // Bounds are checked first, so fromIndex 5, toIndex 3, size 2 throws
        // IndexOutOfBoundsException because 3 > 2, not the reversed-range error. toIndex equal to
        // size is allowed.
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException(ToStringBuilders.messageBuilder("fromIndex: ", fromIndex, ", toIndex: ", toIndex, ", size: ").append(size).toString());
        }
        // Reached only with both bounds in range, e.g. fromIndex 4, toIndex 2, size 10. Equal
        // indices, an empty range, pass.
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException(com.google.protobuf.M1_2.f(fromIndex, toIndex, "fromIndex: ", " > toIndex: "));
        }
    }

    public static final VectorImage getMenu() {
        VectorImage imageVector = cachedIcon;
        if (imageVector != null) {
            return imageVector;
        }
        VectorImageBuilder imageVectorBuilder = new VectorImageBuilder("Filled.Menu", false);
        int defaultStrokeLineWidth = VectorDefaults.defaultStrokeLineWidth;
        SolidBrush solidColor = new SolidBrush(Color2.Black);

        IconPathBuilder pathBuilder = new IconPathBuilder(3);
        // Reading the relative commands as offsets, the path goes from (3,18) to (21,18) and then
        // (21,16) before the PathShapes calls. A second subpath starts at (3,6) and reaches (3,8),
        // then (21,8).
        pathBuilder.moveTo(3.0f, 18.0f);
        pathBuilder.horizontalLineToRelative(18.0f);
        pathBuilder.verticalLineToRelative(-2.0f);
        PathShapes.addCorner(pathBuilder, 3.0f, 16.0f, 2.0f);
        PathShapes.addBezier(pathBuilder, 3.0f, 13.0f, 18.0f, -2.0f);
        PathShapes.addCorner(pathBuilder, 3.0f, 11.0f, 2.0f);
        pathBuilder.moveTo(3.0f, 6.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.horizontalLineToRelative(18.0f);
        com.google.protobuf.M1_2.u(pathBuilder, 21.0f, 6.0f, 3.0f, 6.0f);

        ArrayList arrayList = pathBuilder.nodes;
        VectorImageBuilder.addPath(imageVectorBuilder, arrayList, 0, solidColor);

        VectorImage build = imageVectorBuilder.build();
        cachedIcon = build;
        return build;
    }
}
