/*
 * Holds only the NoFlags constant, whose value is zero.
 */
package app.location;

import java.util.WeakHashMap;

public abstract class LocationConstants {
   public static final int NoFlags = 0;
   
   static {
      new WeakHashMap<>();
   }
}
