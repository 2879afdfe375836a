/*
 * Launches profile data and image loading as two parallel viewModelScope coroutines, guarded by
 * the loaded flag.
 */
package app.albetro.ui2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

private suspend fun ProfileViewModel.ImageLoadContinuation(imageUrl: String,version: Long,caption: String?)
{
    // Só carrega na primeira vez.
    if (!loaded)
    {
        // Set before either launch, so any later call skips both.
        loaded = true
        viewModelScope.launch { loadProfileData() }
        viewModelScope.launch { loadImage(imageUrl, version, caption)  }
    }
}
