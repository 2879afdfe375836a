package app.approval;

import app.flow.MutableStateFlow;
import app.flow.ReadOnlyStateFlow;
import app.flow.StateFlowFactory;
import app.albetro.bridge.CoroutineLauncher;
import androidx.lifecycle.ViewModel;
import kotlin.collections.EmptyList;
import app.inventory.AdjustDoor;

public final class ScanViewModel extends ViewModel {
   public boolean started;
   /**
    * Starts with two empty lists, false, two nulls and AdjustDoor.LENDO until a loader replaces
    * the state.
    */
   public final MutableStateFlow mutableState = StateFlowFactory.create(
      new WmsCycleCountsUiState(
         EmptyList.INSTANCE, EmptyList.INSTANCE, false, null, null, AdjustDoor.LENDO
      )
   );
   public final ReadOnlyStateFlow state;

   public ScanViewModel() {
      // Callers observe state. Only this class writes mutableState.
      this.state = new ReadOnlyStateFlow(this.mutableState);
   }

   /**
    * No started check here, so each call starts another load job.
    */
   public final void launchLoad() {
      CoroutineLauncher.launch(androidx.lifecycle.S_2.i(this), null, null, new LoadCycleCounts(this, null), 3);
   }
}
