/*
 * Keeps locate's location manager, provider and latest result between suspensions, and calls
 * locate again with itself when resumed.
 */
package app.kiosk;

import android.location.LocationManager;

import m7.c_2;

// Suspension state of TextNormalizer.locate.
public final class LocationContinuation extends c_2 {
    public LocationManager locationManager;
    public String provider;
    public Object result;
    public int label;
    public final TextNormalizer normalizer;

    public LocationContinuation(TextNormalizer textNormalizer, c_2 continuationImpl) {
        super(continuationImpl);
        this.normalizer = textNormalizer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only this object, with the result just stored and the sign bit of label set, carries
        // state into the re-entered locate; its first argument is null.
        this.label |= Integer.MIN_VALUE;
        return this.normalizer.locate(null, this);
    }
}
