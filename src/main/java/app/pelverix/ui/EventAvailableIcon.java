package app.pelverix.ui;

import app.ui.graphics.Color2;
import androidx.compose.ui.graphics.SolidColor;
import lists.ListFactory;
import runtime.PathBuilder;
import app.path.PathShapes;
import androidx.compose.ui.graphics.vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.VectorDefaults;

import java.util.Arrays;
import java.util.List;

public abstract class EventAvailableIcon {
   public static ImageVector cachedIcon;

   /**
    * Built once on the first call and cached. Later calls return the same instance.
    */
   public static final ImageVector getEventAvailable() {
      ImageVector it = cachedIcon;
      if (it != null) {
         return it;
      }
      ImageVectorBuilder builder = new ImageVectorBuilder("Filled.EventAvailable", false);
      int tint = VectorDefaults.defaultFill;
      SolidColor fill = new SolidColor(Color2.Black);
      PathBuilder path = com.google.protobuf.M1_2.t(16.53F, 11.06F, 15.47F, 10.0F);
      path.l(-4.88F, 4.88F);
      path.l(-2.12F, -2.12F);
      path.l(-1.06F, 1.06F);
      com.google.protobuf.M1_2.o(path, 10.59F, 17.0F, 5.94F, -5.94F);
      path.m(19.0F, 3.0F);
      PathShapes.appendRelative(path, -1.0F, 18.0F, 1.0F, -2.0F);
      path.s(2.0F);
      path.k(8.0F, 3.0F);
      path.k(8.0F, 1.0F);
      path.k(6.0F, 1.0F);
      path.s(2.0F);
      path.k(5.0F, 3.0F);
      path.h(-1.11F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
      path.k(3.0F, 19.0F);
      path.h(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
      path.j(14.0F);
      path.h(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
      path.k(21.0F, 5.0F);
      path.h(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
      PathShapes.appendAbsolute(path, 19.0F, 19.0F, 5.0F, 19.0F);
      com.google.protobuf.M1_2.v(path, 5.0F, 8.0F, 14.0F, 11.0F);
      ImageVectorBuilder.addPath(builder, path.Z, 0, fill);
      // Stored only after build() returns, so a failed build leaves the cache null for a later
      // retry.
      cachedIcon = builder.build();
      return cachedIcon;
   }

   public static final String formatBytes(Double bytes) {
      double size;
      if (bytes != null) {
         size = bytes;
      } else {
         size = 0.0;
      }

      // Null, zero and negative sizes all give "0". NaN fails this test and the loop, then prints
      // as "0B".
      if (size <= 0.0) {
         return "0";
      } else {
         List units = ListFactory.of(new String[]{"B", "K", "M", "G", "T"});

         int unitIndex;
         // Divides by 1024 until the value is below 1024 or the unit is "T". For example, 1536
         // gives "1.5K", and 2^50 stays at "T" as "1024.0T".
         for(unitIndex = 0; size >= 1024.0 && unitIndex < units.size() - 1; ++unitIndex) {
            size /= 1024.0;
         }

         Object result;
         if (unitIndex == 0) {
            StringBuilder text = new StringBuilder();
            // Below 1024 the value is truncated, not rounded, so 1023.9 gives "1023B".
            text.append((int)size);
            text.append(units.get(unitIndex));
            result = text.toString();
         } else {
            // String.format uses the default locale, so the decimal separator may be a comma.
            result = String.format("%.1f%s", Arrays.copyOf(new Object[]{size, units.get(unitIndex)}, 2));
         }

         return (String)result;
      }
   }
}
