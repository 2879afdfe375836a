/*
 * Runs cleanup when an Android CancellationSignal fires, chosen by kind. Kind 0 treats target as a
 * SingleLocationListener and stops it. Kind 1 treats target as an EmptyLists and finishes its
 * pending PixViewModel with the cancelled value. Any other kind calls c(null) on an F0_2.
 */
package app.location;

import B7.F0_2;

import app.device.DeviceRegistrationCall;

import app.instagram.InstagramUiState;

import app.lists.EmptyLists;

import app.pix.PixViewModel;

public final class CancelAction implements android.os.CancellationSignal.OnCancelListener {
   public final int kind;
   public final Object target;

   public CancelAction(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onCancel() {
      switch(this.kind) {
         case 0:
            SingleLocationListener listener = (SingleLocationListener)this.target;
            // Checks and sets done under the listener's own monitor, the same lock
            // onLocationChanged takes. Only the first of a location fix, a disabled provider or a
            // cancel runs the cleanup; any later one returns here.
            synchronized(listener) {
               if (listener.done) {
                  return;
               }

               listener.done = true;
            }

            // Mirrors the cleanup in onLocationChanged but runs no callback: it clears the
            // callback, unregisters from the LocationManager and removes any pending timeout from
            // the main-looper handler.
            listener.callback = null;
            listener.locationManager.removeUpdates(listener);
            InstagramUiState task = listener.timeoutTask;
            if (task != null) {
               listener.handler.removeCallbacks(task);
               listener.timeoutTask = null;
            }

            return;
         case 1:
            EmptyLists cont = (EmptyLists)target;
            // A null target or a null pending value is skipped, so cancelling an EmptyLists with
            // nothing pending does nothing.
            if (cont != null) {
               PixViewModel deferred = cont.pending;
               if (deferred != null) {
                  deferred.cancel(DeviceRegistrationCall.cancelled);
               }

               PixViewModel current = cont.pending;
               if (current != null) {
                  current.complete(DeviceRegistrationCall.cancelled);
               }
            }
            break;
         default:
            F0_2 job = (F0_2)target;
            job.c(null);
      }

   }
}
