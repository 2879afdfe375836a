/*
 * Checked exception whose fixed message says this phone has no key registered for the account.
 */
package app.boom.auth;

public final class NoCertificateException extends Exception {
    public NoCertificateException() {
        super("este celular não tem chave cadastrada para esta conta");
    }
}
