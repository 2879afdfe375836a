/*
 * Holds the cycle-count screen state in a MutableStateFlow, starting from empty lists, false, two
 * nulls and AdjustDoor.LENDO, and exposes it read-only through state. launchLoad starts a
 * LoadCycleCounts coroutine. InitialLoadEffect reads and sets started so that loading is launched
 * only once.
 */
package app.approval;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import app.albetro.bridge.CoroutineLauncher;
import androidx.lifecycle.ViewModel;
import kotlin.collections.EmptyList;
import app.inventory.AdjustDoor;

public final class ScanViewModel extends ViewModel {
   public boolean started;
   public final MutableStateFlow mutableState = StateFlowKt.MutableStateFlow(
      new WmsCycleCountsUiState(
         EmptyList.INSTANCE, EmptyList.INSTANCE, false, null, null, AdjustDoor.LENDO
      )
   );
   public final StateFlow state;

   public ScanViewModel() {
      this.state = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.mutableState);
   }

   public final void launchLoad() {
      CoroutineLauncher.launch(androidx.lifecycle.S_2.i(this), null, null, new LoadCycleCounts(this, null), 3);
   }
}
