/*
 * Runnable that hands one Location, which may be null, to a CallbackAdapter when an executor runs
 * it. Every kind makes the same accept call, and SingleLocationListener creates it with kind 1.
 */
package app.location;

import listeners.CallbackAdapter;

import android.location.Location;

public final class LocationConsumerTask implements Runnable {
   public final int kind;
   public final CallbackAdapter callback;
   public final Location location;

   public LocationConsumerTask(CallbackAdapter callback, Location location, int kind) {
     this.kind = kind;
     this.callback = callback;
     this.location = location;
   }

   @Override
   public final void run() {
      switch(this.kind) {
         default:
            this.callback.accept(this.location);
            break;
         case 1:
            this.callback.accept(this.location);
            break;
      }
   }
}
