/*
 * Keeps a Long and a Mutex across suspensions of loadConfig, along with the result and label, and
 * re-enters loadConfig when resumed.
 */
package app.kiosk;

import kotlinx.coroutines.sync.Mutex;

import m7.c_2;

// Suspension state of ConfiguracaoRepository.loadConfig.
public final class TimedFlowContinuation extends c_2 {
    public Long time;
    public Mutex flow;
    public Object result;
    public int label;
    public final ConfiguracaoRepository repository;

    public TimedFlowContinuation(ConfiguracaoRepository configuracaoRepository, c_2 continuationImpl) {
        super(continuationImpl);
        this.repository = configuracaoRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        ConfiguracaoRepository configuracaoRepository = this.repository;
        // loadConfig is re-entered with null as its first argument; only this object carries the
        // earlier time and mutex.
        return configuracaoRepository.loadConfig(null, this);
    }
}
