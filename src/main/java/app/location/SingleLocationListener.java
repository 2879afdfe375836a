/*
 * One-shot location listener: whichever of onLocationChanged, onProviderDisabled or a kind 0
 * CancelAction first flips done under the object's monitor wins. When a delivery wins, it passes
 * the location, or null, to the callback through the executor. It then unregisters from the
 * LocationManager and removes any timeoutTask posted on the main-looper handler.
 */
package app.location;

import app.instagram.InstagramUiState;

import listeners.CallbackAdapter;

import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class SingleLocationListener implements android.location.LocationListener {
   public final LocationManager locationManager;
   public CallbackAdapter callback;
   public final Executor executor;
   public final Handler handler;
   public boolean done;
   public InstagramUiState timeoutTask;
   
   public SingleLocationListener(LocationManager locationManager, Executor executor, CallbackAdapter callback) {
      this.locationManager = locationManager;
      this.executor = executor;
      this.handler = new Handler(Looper.getMainLooper());
      this.callback = callback;
   }
   
   @Override
   public final void onStatusChanged(String provider, int status, Bundle extras) {}
   
   @Override
   public final void onProviderEnabled(String provider) {}
   
   @Override
   public final void onProviderDisabled(String provider) { SingleLocationListener.this.onLocationChanged((Location)null); }
   
   @Override
   public final void onLocationChanged(Location location) {
      synchronized(this) {
         if (done) {
            return;
         }
         
         done = true;
      }
      Executor executor = this.executor;
      // The callback is read before the lines below clear it, so the queued task still holds it
      // after this listener lets go.
      CallbackAdapter callback = SingleLocationListener.this.callback;
      executor.execute(new LocationConsumerTask(callback, location, 1));
      this.callback = null;
      locationManager.removeUpdates(SingleLocationListener.this);
      InstagramUiState timeoutTask = SingleLocationListener.this.timeoutTask;
      if (timeoutTask != null) {
         handler.removeCallbacks(timeoutTask);
         this.timeoutTask = null;
      }
   }
}
