/*
 * Adapts the platform FingerprintManager callbacks to a PipelineApi reached through owner.target
 * and its delegate. Errors are forwarded as they are. Failures and help texts go to LiveData on
 * the HeaderContent held by the pipeline's viewModelRef, each created on first use. A success
 * converts the platform CryptoObject into a BiometricCryptoObject and hands it on wrapped in
 * EstadoInicial.
 */
package app.auth.fingerprint;

import androidx.lifecycle.MutableLiveData;
import app.biometric.BiometricCryptoObject;
import app.biometric.EstadoInicial;
import app.biometric.HeaderContent;
import app.biometric.PipelineApi;
import app.multipart.MultipartBodyBuilder;
import app.paging.LoadResult;
import app.recovery.SyteNoApi;

import android.hardware.fingerprint.FingerprintManager;

import java.lang.ref.Reference;
import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

public final class FingerprintAuthCallback extends FingerprintManager.AuthenticationCallback {
    public final SyteNoApi owner;

    public FingerprintAuthCallback(SyteNoApi owner) {
        this.owner = owner;
    }

    /**
     * errMsgId and errString pass straight to onError, without consulting the reference.
     */
    @Override // android.hardware.fingerprint.FingerprintManager.AuthenticationCallback
    public final void onAuthenticationError(int errMsgId, CharSequence errString) {
        ((PipelineApi) ((LoadResult) this.owner.target).delegate).onError(errMsgId, errString);
    }

    @Override // android.hardware.fingerprint.FingerprintManager.AuthenticationCallback
    public final void onAuthenticationFailed() {
        // A cleared reference, or a HeaderContent that is not awaitingResult, turns the failure
        // into a no-op.
        Reference reference = ((PipelineApi) ((LoadResult) this.owner.target).delegate).viewModelRef;
        if (reference.get() != null && ((HeaderContent) reference.get()).awaitingResult) {
            HeaderContent headerContent = (HeaderContent) reference.get();
            if (headerContent.failurePending == null) {
                headerContent.failurePending = new MutableLiveData();
            }
            HeaderContent.updateValue(headerContent.failurePending, Boolean.TRUE);
        }
    }

    @Override // android.hardware.fingerprint.FingerprintManager.AuthenticationCallback
    public final void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        // Unlike failures, help texts are posted without checking awaitingResult; only a cleared
        // reference drops them.
        Reference reference = ((PipelineApi) ((LoadResult) this.owner.target).delegate).viewModelRef;
        if (reference.get() != null) {
            HeaderContent headerContent = (HeaderContent) reference.get();
            if (headerContent.helpMessage == null) {
                headerContent.helpMessage = new MutableLiveData();
            }
            HeaderContent.updateValue(headerContent.helpMessage, helpString);
        }
    }

    @Override // android.hardware.fingerprint.FingerprintManager.AuthenticationCallback
    public final void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult authenticationResult) {
        // The crypto object is copied in two steps, first into a MultipartBodyBuilder and then
        // into a BiometricCryptoObject, with the same precedence each time: cipher, then
        // signature, then MAC.
        FingerprintManager.CryptoObject cryptoObject = authenticationResult.getCryptoObject();
        MultipartBodyBuilder createOrNull;
        if (cryptoObject != null) {
            if (cryptoObject.getCipher() != null) {
                createOrNull = new MultipartBodyBuilder(cryptoObject.getCipher());
            } else if (cryptoObject.getSignature() != null) {
                createOrNull = new MultipartBodyBuilder(cryptoObject.getSignature());
            } else if (cryptoObject.getMac() != null) {
                createOrNull = new MultipartBodyBuilder(cryptoObject.getMac());
            } else {
                // With no cipher, signature or MAC, or no crypto object at all, the builder stays
                // null and success is reported with a null crypto object.
                createOrNull = null;
            }
        } else {
            createOrNull = null;
        }
        SyteNoApi syteNoApi = this.owner;
        syteNoApi.getClass();
        BiometricCryptoObject biometricCryptoObject = null;
        if (createOrNull != null) {
            Cipher cipher = (Cipher) createOrNull.cipher;
            if (cipher != null) {
                biometricCryptoObject = new BiometricCryptoObject(cipher);
            } else if (((Signature) createOrNull.signature) != null) {
                biometricCryptoObject = new BiometricCryptoObject((Signature) createOrNull.signature);
            } else if (((Mac) createOrNull.mac) != null) {
                biometricCryptoObject = new BiometricCryptoObject((Mac) createOrNull.mac);
            }
        }
        // The crypto object, possibly null, is wrapped with the constant 2 before onSuccess.
        EstadoInicial estadoInicial = new EstadoInicial(biometricCryptoObject, 2);
        ((PipelineApi) ((LoadResult) syteNoApi.target).delegate).onSuccess(estadoInicial);
    }
}
