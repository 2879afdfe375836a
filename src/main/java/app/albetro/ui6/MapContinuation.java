/*
 * Continuation for ImportViewModel.buildPreview: when resumed it stores the result, sets the sign
 * bit of state and calls buildPreview again with null for both other arguments and itself as the
 * continuation.
 */
package app.albetro.ui6;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.LinkedHashMap;

public final class MapContinuation extends ContinuationImpl {
    /**
     * These typed slots are not touched here; this class writes only result and state.
     */
    public ImportViewModel L$0;
    public Character L$1;
    public String L$2;
    public CsvParseResult L$3;
    public LinkedHashMap L$4;
    public Object result;
    public int state;
    public final ImportViewModel viewModel;

    public MapContinuation(ImportViewModel importViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = importViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return ImportViewModel.buildPreview(this.viewModel, null, null, this);
    }
}
