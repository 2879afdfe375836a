package app.pelverix.ui;

import app.ui.graphics.Color2;
import androidx.compose.ui.graphics.SolidColor;
import runtime.PathBuilder;
import app.path.PathShapes;
import androidx.compose.ui.graphics.vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.VectorDefaults;

public abstract class ErrorIcon {
   public static ImageVector cachedIcon;

   /**
    * Built once on the first call and cached in cachedIcon. Every later call returns the same
    * instance.
    */
   public static final ImageVector getError() {
      ImageVector it = cachedIcon;
      if (it != null) {
         return it;
      }
      ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Error", false);
      int tint = VectorDefaults.defaultFill;
      SolidColor fill = new SolidColor(Color2.Black);
      PathBuilder path = PathShapes.createPath(12.0F, 2.0F);
      path.g(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
      path.p(4.48F, 10.0F, 10.0F, 10.0F);
      path.p(10.0F, -4.48F, 10.0F, -10.0F);
      path.o(17.52F, 2.0F, 12.0F, 2.0F);
      path.f();
      path.m(13.0F, 17.0F);
      path.j(-2.0F);
      path.s(-2.0F);
      path.j(2.0F);
      path.s(2.0F);
      path.f();
      path.m(13.0F, 13.0F);
      PathShapes.appendRelative(path, -2.0F, 11.0F, 7.0F, 2.0F);
      path.s(6.0F);
      path.f();
      ImageVectorBuilder.addPath(builder, path.Z, 0, fill);
      // Assigned only after build() returns, so a failed build leaves the cache null and a later
      // call retries.
      cachedIcon = builder.build();
      return cachedIcon;
   }

   public abstract void applyPrimary(boolean enabled);

   public abstract void applySecondary(boolean enabled);
}
