/*
 * Builds the vector image named "Filled.ExpandMore" on the first request and stores it in a public
 * static field. Later calls return that same instance until cachedIcon is set back to null.
 */
package app.pelverix.ui;

import app.ui.graphics.Color2;
import app.ui.graphics.SolidBrush;
import app.vector.PathClose;
import app.vector.PathLine;
import app.vector.PathMove;
import app.vector.PathRelativeLine;
import app.vector.VectorDefaults;
import app.vector.VectorImage;
import app.vector.VectorImageBuilder;

import java.util.ArrayList;

public abstract class ExpandMoreIcon {
    public static VectorImage cachedIcon;

    public static final VectorImage getExpandMore() {
        VectorImage imageVector = cachedIcon;
        if (imageVector != null) {
            return imageVector;
        }
        VectorImageBuilder imageVectorBuilder = new VectorImageBuilder("Filled.ExpandMore", false);
        int defaultStrokeLineWidth = VectorDefaults.defaultStrokeLineWidth;
        ArrayList arrayList = new ArrayList(32);
        // Read as absolute points, the outline runs through (16.59,8.59), (12,13.17), (7.41,8.59)
        // and (6,10). The two relative lines then reach (12,16) and (18,10) before the close,
        // giving a V shape.
        arrayList.add(new PathMove(16.59f, 8.59f));
        arrayList.add(new PathLine(12.0f, 13.17f));
        arrayList.add(new PathLine(7.41f, 8.59f));
        arrayList.add(new PathLine(6.0f, 10.0f));
        arrayList.add(new PathRelativeLine(6.0f, 6.0f));
        arrayList.add(new PathRelativeLine(6.0f, -6.0f));
        arrayList.add(PathClose.INSTANCE);

        ArrayList arrayList2 = arrayList;

        VectorImageBuilder.addPath(imageVectorBuilder, arrayList2, 0, new SolidBrush(Color2.Black));

        VectorImage build = imageVectorBuilder.build();
        cachedIcon = build;
        return build;
    }
}
