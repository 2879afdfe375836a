/*
 * Continuation for BiometricKeys.sign. invokeSuspend records the resumed result in lastResult and
 * sets the top bit of state. It then calls sign again with all six value arguments null and this
 * continuation as the last one, so sign gets back this same state object.
 */
package app.biometric;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

public final class DeviceContinuation extends m7.c_2 {
    public String approvalId;
    public Object lastResult;
    public final BiometricKeys owner;
    public int state;

    public DeviceContinuation(BiometricKeys biometricKeys, m7.c_2 completion) {
        super(completion);
        this.owner = biometricKeys;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.sign(null, null, null, null, null, null, this);
    }
}
