/*
 * One-time setup for CreativeViewModel run in a coroutine. On the first run it may write a
 * starting query into the video UI state, then starts a video-provider load and a prompts load for
 * the given source. The view model's isDirty flag guards all of it, so any later run with the same
 * view model returns Unit at once.
 */
package app.albetro.ui3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SearchQueryCoroutine extends SuspendLambda implements Function2 {
    public final CreativeViewModel viewModel;
    public final String query;
    public final String source;

    public SearchQueryCoroutine(CreativeViewModel creativeViewModel, String str, String str2, Continuation continuation) {
        this.viewModel = creativeViewModel;
        this.query = str;
        this.source = str2;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String query = this.query;
        String source= this.source;
        return new SearchQueryCoroutine(this.viewModel,query, source,continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SearchQueryCoroutine searchQueryCoroutine = (SearchQueryCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        searchQueryCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        J5.W3_2.b(obj);
        CreativeViewModel vm = this.viewModel;
        // The flag is set before any work, so a second run that starts while the launched jobs are
        // still pending already finds it true and skips them.
        if (!vm.isDirty) {
            vm.isDirty = true;

            String str = this.query;
            if (str != null) {
                // A blank query becomes null and leaves state untouched: "  " is skipped, while
                // "shoes" is written as is, without trimming.
                if (kotlin.text.StringsKt.isBlank(str)) {
                    str = null;
                }
                if (str != null) {
                    E7.c0_2 mutableStateFlow = vm.uiState;
                    // The query is the first value given to copy and 2046 its last; the result
                    // replaces the state through f.
                    mutableStateFlow.f( null, VideoUiState.copy( (VideoUiState) mutableStateFlow.getValue(), str, null, null, 0, false, null, null, null, false, null, 2046));
                }
            }
            B7.H_2.v(androidx.lifecycle.S_2.i(vm), null, null, new LoadVideoProvidersJob(vm, null), 3);
            // Only the prompts job receives source; the query does not reach either job directly.
            B7.H_2.v(androidx.lifecycle.S_2.i(vm), null, null, new PromptsLoader(vm, this.source, null), 3);
        }
        return Unit.INSTANCE;
    }
}
