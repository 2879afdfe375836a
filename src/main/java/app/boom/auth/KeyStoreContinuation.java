/*
 * Suspension frame for KeyStoreAuth.signChallenge. invokeSuspend saves the resumed value in
 * result, sets the sign bit of state and calls signChallenge again with six null arguments and
 * this frame. alias is the only field it saves besides result and state.
 */
package app.boom.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

public final class KeyStoreContinuation extends ContinuationImpl {
    public String alias;
    public final KeyStoreAuth owner;
    public Object result;
    public int state;

    public KeyStoreContinuation(KeyStoreAuth owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        this.result = p0;
        this.state |= Integer.MIN_VALUE;
        return this.owner.signChallenge(null, null, null, null, null, null, this);
    }
}
