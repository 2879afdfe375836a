package app.pelverix.ui;

import app.ui.graphics.Color2;
import androidx.compose.ui.graphics.SolidColor;
import runtime.PathBuilder;
import app.path.PathShapes;
import androidx.compose.ui.graphics.vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.VectorDefaults;

public abstract class LockIcon {
   public static ImageVector cachedIcon;

   /**
    * Built once on the first call and cached. Later calls return the same instance.
    */
   public static final ImageVector getLock() {
      ImageVector it = cachedIcon;
      if (it != null) {
         return it;
      }
      ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Lock", false);
      int tint = VectorDefaults.defaultFill;
      SolidColor fill = new SolidColor(Color2.Black);
      PathBuilder path = new PathBuilder(3);
      path.m(18.0F, 8.0F);
      path.j(-1.0F);
      path.k(17.0F, 6.0F);
      path.h(0.0F, -2.76F, -2.24F, -5.0F, -5.0F, -5.0F);
      path.o(7.0F, 3.24F, 7.0F, 6.0F);
      path.s(2.0F);
      path.k(6.0F, 8.0F);
      path.h(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
      path.s(10.0F);
      path.h(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
      path.j(12.0F);
      path.h(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
      path.k(20.0F, 10.0F);
      path.h(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
      path.f();
      path.m(12.0F, 17.0F);
      path.h(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
      path.p(0.9F, -2.0F, 2.0F, -2.0F);
      path.p(2.0F, 0.9F, 2.0F, 2.0F);
      path.p(-0.9F, 2.0F, -2.0F, 2.0F);
      PathShapes.appendAbsolute(path, 15.1F, 8.0F, 8.9F, 8.0F);
      path.k(8.9F, 6.0F);
      path.h(0.0F, -1.71F, 1.39F, -3.1F, 3.1F, -3.1F);
      path.h(1.71F, 0.0F, 3.1F, 1.39F, 3.1F, 3.1F);
      path.s(2.0F);
      path.f();
      ImageVectorBuilder.addPath(builder, path.Z, 0, fill);
      // Stored only after build() succeeds. A throwing build leaves cachedIcon null.
      cachedIcon = builder.build();
      return cachedIcon;
   }

   // Reads the long as unsigned: the upper bits and the low 11 bits are converted separately.
   public static final double unsignedToDouble(long value) {
      // The shifted part has at most 53 bits, so it converts to double exactly and only the final
      // addition rounds. For -1L, (2^53 - 1) * 2048 + 2047 rounds to 2^64, about 1.8447E19, where
      // a plain cast gives -1.0.
      return (double) (value >>> 11) * 2048 + (value & 0x7ffL);
   }
}
