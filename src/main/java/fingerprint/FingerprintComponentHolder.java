/*
 * Keeps one lazily created FingerprintComponentFactory per process. getComponent locks the holder
 * so that concurrent first calls create only one factory, and it prefers the application context.
 * Once the factory exists, the context passed by later calls is ignored.
 */
package fingerprint;

import android.content.Context;

public final class FingerprintComponentHolder {
   public static final FingerprintComponentHolder INSTANCE;
   public FingerprintComponentFactory component;

   static {
      FingerprintComponentHolder holder = new FingerprintComponentHolder();
      holder.component = null;
      INSTANCE = holder;
   }

   public static FingerprintComponentFactory getComponent(Context context) {
      FingerprintComponentHolder holder = INSTANCE;
      FingerprintComponentFactory component;
      synchronized (holder) {
         if (holder.component == null) {
            Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            holder.component = new FingerprintComponentFactory(appContext);
         }
         component = holder.component;
      }
      return component;
   }
}
