/*
 * Shows one system prompt for both fine and coarse location through the given launcher. The grant
 * result arrives in the launcher's own callback, not from this function.
 */
package app.ponto

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat

// Asks for location access only when neither fine nor coarse location is granted
suspend fun requestLocationPermission(context: Context, launcher: ActivityResultLauncher<Array<String>>) {
  // A result of 0 is PackageManager.PERMISSION_GRANTED, so a grant of either permission skips the
  // prompt.
  if (
    ContextCompat.checkSelfPermission(
      context,
      "android.permission.ACCESS_FINE_LOCATION"
    ) != 0 &&
    ContextCompat.checkSelfPermission(
      context,
      "android.permission.ACCESS_COARSE_LOCATION"
    ) != 0
  ) {
    launcher.launch(
      arrayOf(
        "android.permission.ACCESS_FINE_LOCATION",
        "android.permission.ACCESS_COARSE_LOCATION"
      )
    )
  }
}
