package app.pelverix.ui;

import app.ui.graphics.Color2;
import androidx.compose.ui.graphics.SolidColor;
import runtime.PathBuilder;
import app.path.PathShapes;
import androidx.compose.ui.graphics.vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.VectorDefaults;

public abstract class MarkEmailReadIcon {
   public static ImageVector cachedIcon;

   /**
    * Built once on the first call and cached in cachedIcon. Later calls return the same instance.
    */
   public static final ImageVector getMarkEmailRead() {
      ImageVector it = cachedIcon;
      if (it != null) {
         return it;
      }
      ImageVectorBuilder builder = new ImageVectorBuilder("Filled.MarkEmailRead", false);
      int tint = VectorDefaults.defaultFill;
      SolidColor fill = new SolidColor(Color2.Black);
      PathBuilder path = PathShapes.createPath(12.0F, 19.0F);
      path.h(0.0F, -3.87F, 3.13F, -7.0F, 7.0F, -7.0F);
      path.h(1.08F, 0.0F, 2.09F, 0.25F, 3.0F, 0.68F);
      path.r(6.0F);
      path.h(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
      path.i(4.0F);
      path.g(2.9F, 4.0F, 2.0F, 4.9F, 2.0F, 6.0F);
      path.s(12.0F);
      path.h(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
      path.j(8.08F);
      path.g(12.03F, 19.67F, 12.0F, 19.34F, 12.0F, 19.0F);
      path.f();
      path.m(4.0F, 6.0F);
      path.l(8.0F, 5.0F);
      path.l(8.0F, -5.0F);
      path.s(2.0F);
      path.l(-8.0F, 5.0F);
      path.k(4.0F, 8.0F);
      path.r(6.0F);
      path.f();
      path.m(17.34F, 22.0F);
      path.l(-3.54F, -3.54F);
      path.l(1.41F, -1.41F);
      path.l(2.12F, 2.12F);
      path.l(4.24F, -4.24F);
      com.google.protobuf.M1_2.u(path, 23.0F, 16.34F, 17.34F, 22.0F);
      ImageVectorBuilder.addPath(builder, path.Z, 0, fill);
      // Assigned only after build() returns. If building throws, the cache stays null and the next
      // call builds again.
      cachedIcon = builder.build();
      return cachedIcon;
   }

   public static final boolean areEqual(int $this$areEqual, int other) {
      return $this$areEqual == other;
   }
}
