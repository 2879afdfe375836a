/*
 * Holds only the resumed result and the label for fetchConfig, and re-enters that method with
 * itself when resumed.
 */
package app.kiosk;

import m7.c_2;

// Suspension state of ConfiguracaoRepository.fetchConfig.
public final class SimpleContinuation extends c_2 {
    public Object result;
    public int label;
    public final ConfiguracaoRepository repository;

    public SimpleContinuation(ConfiguracaoRepository configuracaoRepository, c_2 continuationImpl) {
        super(continuationImpl);
        this.repository = configuracaoRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set with OR, so the lower label bits survive.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchConfig(this);
    }
}
