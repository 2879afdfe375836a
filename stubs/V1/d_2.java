// Stands for androidx.core.location.LocationManagerCompat's CancellableLocationListener (private in the
// library): a one-shot location listener for getCurrentLocation. a the location manager, b the executor,
// c the timeout handler, d the consumer, e whether it has fired, f the pending timeout.
package V1;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.core.util.Consumer;
import java.util.concurrent.Executor;

public final class d_2 implements LocationListener {
    public final LocationManager a;
    public final Executor b;
    public final Handler c = new Handler(Looper.getMainLooper());
    public Consumer<Location> d;
    public boolean e;
    public Runnable f;

    public d_2(LocationManager locationManager, Executor executor, Consumer<Location> consumer) {
        this.a = locationManager;
        this.b = executor;
        this.d = consumer;
    }

    /** Gives up after the timeout: hands on null and stops listening. */
    public void startTimeout(long timeoutMs) {
        synchronized (this) {
            if (e) {
                return;
            }
            f = () -> {
                f = null;
                onLocationChanged((Location) null);
            };
            c.postDelayed(f, timeoutMs);
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        synchronized (this) {
            if (e) {
                return;
            }
            e = true;
        }
        Consumer<Location> consumer = d;
        b.execute(() -> consumer.accept(location));
        d = null;
        a.removeUpdates(this);
        if (f != null) {
            c.removeCallbacks(f);
            f = null;
        }
    }

    @Override
    public void onProviderDisabled(String provider) {
        onLocationChanged((Location) null);
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }
}
