/*
 * Resume point for ChannelSearchViewModel.sortByLetter: its fields keep that call's view model,
 * string, map, AjusteErro and character between suspensions, and invokeSuspend re-enters
 * sortByLetter with this object.
 */
package app.albetro.model;

import java.util.LinkedHashMap;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ImportContinuation extends ContinuationImpl {
    public ChannelSearchViewModel L$0;
    public String L$1;
    public LinkedHashMap L$2;
    public AjusteErro L$3;
    public Character L$4;
    public Object result;
    public int label;
    public final /* synthetic */ ChannelSearchViewModel owner;

    public ImportContinuation(ChannelSearchViewModel channelSearchViewModel, Continuation continuation) {
        super(continuation);
        this.owner = channelSearchViewModel;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set before re-entry; the other two parameters go in as null.
        this.label |= Integer.MIN_VALUE;
        return ChannelSearchViewModel.sortByLetter(this.owner, null, null, this);
    }
}
