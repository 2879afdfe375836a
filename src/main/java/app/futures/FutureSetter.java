package app.futures;

import app.pelverix.ui.Checks;

import android.graphics.Typeface;
import android.widget.TextView;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

public final class FutureSetter implements Runnable {
   // 0: store a finished dependency in its CombinedFuture slot; otherwise apply a typeface to a TextView
   public final int kind;
   // the CombinedFuture, or the Typeface to apply
   public final Object owner;
   // the result slot, or the typeface style
   public final int index;
   // the finished dependency, or the TextView
   public final Object source;

   public FutureSetter(CombinedFuture combinedFuture, int index, ListenableFuture future) {
      this.kind = 0;
      this.owner = combinedFuture;
      this.index = index;
      this.source = future;
   }

   public FutureSetter(TextView textView, Typeface typeface, int style) {
      this.kind = 1;
      this.source = textView;
      this.owner = typeface;
      this.index = style;
   }

   @Override
   public void run() {
      if (this.kind != 0) {
         ((TextView) this.source).setTypeface((Typeface) this.owner, this.index);
         return;
      }
      ListenableFuture future = (ListenableFuture) this.source;
      CombinedFuture combinedFuture = (CombinedFuture) this.owner;
      AtomicInteger remaining = combinedFuture.remaining;
      ArrayList<Object> result = combinedFuture.results;
      Future<?> delegate = combinedFuture.delegate;
      if (delegate.isDone() || result == null) {
         Checks.check(
               "Future was done before all dependencies completed", combinedFuture.allMustSucceed);
         return;
      }
      try {
         try {
            Checks.check("Tried to set value from future which is not done", future.isDone());
            result.set(this.index, Futures.getDone(future));
         } catch (CancellationException e) {
            if (combinedFuture.allMustSucceed) {
               combinedFuture.cancel(false);
            }
         } catch (ExecutionException e) {
            if (combinedFuture.allMustSucceed) {
               combinedFuture.listener.setException(e.getCause());
            }
         } catch (RuntimeException e) {
            if (combinedFuture.allMustSucceed) {
               combinedFuture.listener.setException(e);
            }
         } catch (Error e) {
            combinedFuture.listener.setException(e);
         }
      } finally {
         int decremented = remaining.decrementAndGet();
         Checks.check("Less than 0 remaining futures", decremented >= 0);
         if (decremented == 0) {
            ArrayList<Object> results = combinedFuture.results;
            if (results != null) {
               combinedFuture.listener.set(new ArrayList(results));
            } else {
               Checks.check(null, delegate.isDone());
            }
         }
      }
   }
}
