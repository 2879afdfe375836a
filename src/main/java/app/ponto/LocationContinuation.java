/*
 * Keeps the state of a KioskUtils.fetchLastLocation call between suspensions; its public fields
 * let that method store a LocationManager, a provider name and the last result on this object.
 */
package app.ponto;

import android.location.LocationManager;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LocationContinuation extends ContinuationImpl {
    public LocationManager manager;
    public Object result;
    public final KioskUtils owner;
    public String provider;
    public int label;

    public LocationContinuation(KioskUtils kioskUtils, ContinuationImpl continuation) {
        super(continuation);
        this.owner = kioskUtils;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchLastLocation(null, this);
    }
}
