package app.albetro.ui3

// Loads the Meta pixels into the view model's state; a failed request leaves the state unchanged.
suspend fun invoke(viewModel: AttributionViewModel) {
          val response = runCatching { viewModel.attributionApi().listMetaPixels() }.getOrNull()
            ?: return
          // A response whose pixels are null replaces the list with an empty one, not the previous
          // pixels.
          viewModel._uiState.value = viewModel._uiState.value.copy(
              pixels = response.pixels.orEmpty(),
          )
      }
