/*
 * Exception that keeps a server's status code and raw body. Its message comes from
 * MensagemDoServidor.extrair applied to the body and code.
 */
package app.brivovex;

import app.albetro.core.net.MensagemDoServidor;

public final class ServerErrorException extends Exception {
    public final int code;
    public final String body;

    public ServerErrorException(int i, String str) {
        super(MensagemDoServidor.INSTANCE.extrair(str, i));
        this.code = i;
        this.body = str;
    }
}
