package app.pelverix.ui;

import app.ui.graphics.Color2;
import androidx.compose.ui.graphics.SolidColor;
import runtime.PathBuilder;
import app.path.PathShapes;
import tuples.Pair;
import androidx.compose.ui.graphics.vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.VectorDefaults;

public abstract class LocationOnIcon {
   public static ImageVector cachedIcon;

   /**
    * Builds the vector on the first call and stores it in cachedIcon. Later calls return that same
    * instance without rebuilding.
    */
   public static final ImageVector getLocationOn() {
      ImageVector it = cachedIcon;
      if (it != null) {
         return it;
      }
      ImageVectorBuilder builder = new ImageVectorBuilder("Filled.LocationOn", false);
      int tint = VectorDefaults.defaultFill;
      SolidColor fill = new SolidColor(Color2.Black);
      PathBuilder path = PathShapes.createPath(12.0F, 2.0F);
      path.g(8.13F, 2.0F, 5.0F, 5.13F, 5.0F, 9.0F);
      path.h(0.0F, 5.25F, 7.0F, 13.0F, 7.0F, 13.0F);
      path.p(7.0F, -7.75F, 7.0F, -13.0F);
      path.h(0.0F, -3.87F, -3.13F, -7.0F, -7.0F, -7.0F);
      path.f();
      path.m(12.0F, 11.5F);
      path.h(-1.38F, 0.0F, -2.5F, -1.12F, -2.5F, -2.5F);
      path.p(1.12F, -2.5F, 2.5F, -2.5F);
      path.p(2.5F, 1.12F, 2.5F, 2.5F);
      path.p(-1.12F, 2.5F, -2.5F, 2.5F);
      path.f();
      ImageVectorBuilder.addPath(builder, path.Z, 0, fill);
      // The cache is assigned only after build() returns. If building throws, cachedIcon stays
      // null and the next call tries again.
      cachedIcon = builder.build();
      return cachedIcon;
   }

   public static final Pair pairOf(Object first, Object second) {
      return new Pair(first, second);
   }
}
