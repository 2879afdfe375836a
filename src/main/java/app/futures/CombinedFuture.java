package app.futures;

import app.albetro.ui4.FutureFactory;
import app.albetro.ui4.WavePickScreenKt;
import app.callbacks.CallbackTask;
import leadforms.ui.FutureRunnable;
import leadforms.ui.Scheduler;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

public final class CombinedFuture implements ListenableFuture {
   public final ListenableFuture delegate;
   public ArrayList futures;
   public androidx.concurrent.futures.CallbackToFutureAdapter.Completer listener;
   public ArrayList results;
   public final boolean allMustSucceed;
   public final AtomicInteger remaining;

   @Override
   public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
      return (List)this.delegate.get(timeout, unit);
   }

   @Override
   public Object get() throws InterruptedException, ExecutionException {
      ArrayList futures = this.futures;
      if (futures != null && !this.delegate.isDone()) {
         waiting:
         for (Object obj : futures) {
            ListenableFuture future = (ListenableFuture) obj;

            while (!future.isDone()) {
               try {
                  future.get();
               } catch (Error e) {
                  throw e;
               } catch (InterruptedException e) {
                  throw e;
               } catch (Throwable e) {
                  // one failure already decides the combined result
                  if (this.allMustSucceed) {
                     break waiting;
                  }
               }
            }
         }
      }

      return (List)this.delegate.get();
   }

   public CombinedFuture(ArrayList futures, boolean allMustSucceed, Scheduler scheduler) {
      this.futures = futures;
      this.results = new ArrayList(futures.size());
      this.allMustSucceed = allMustSucceed;
      this.remaining = new AtomicInteger(futures.size());
      this.delegate = FutureFactory.create(new CallbackTask(12, this));
      addListener(new FutureRunnable(3, this), WavePickScreenKt.getInstance());
      if (this.futures.isEmpty()) {
         this.listener.set(new ArrayList(this.results));
      } else {
         for (int i = 0; i < this.futures.size(); i++) {
            this.results.add(null);
         }

         List<ListenableFuture> futureList = this.futures;

         for (int i = 0; i < futureList.size(); i++) {
            ListenableFuture listenableFuture = (ListenableFuture) futureList.get(i);
            listenableFuture.addListener(new FutureSetter(this, i, listenableFuture), scheduler);
         }
      }
   }

   @Override
   public void addListener(Runnable runnable, Executor executor) {
      this.delegate.addListener(runnable, executor);
   }

   @Override
   public boolean cancel(boolean mayInterruptIfRunning) {
      ArrayList futures = this.futures;
      if (futures != null) {
         for (Object obj : futures) {
            ListenableFuture future = (ListenableFuture) obj;
            future.cancel(mayInterruptIfRunning);
         }
      }

      return this.delegate.cancel(mayInterruptIfRunning);
   }

   @Override
   public boolean isCancelled() {
      return this.delegate.isCancelled();
   }

   @Override
   public boolean isDone() {
      return this.delegate.isDone();
   }
}
