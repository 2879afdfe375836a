package app.viewmodel3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.albetro.ui4.CouponSegmentedChoice
import app.albetro.ui4.MediaUrlUtils
import kotlin.reflect.KClass

/**
 * Routes every ViewModel request to CouponSegmentedChoice.createViewModel, after converting the
 * KClass to a Java class through MediaUrlUtils; creation extras are ignored.
 */
object AppViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
        return CouponSegmentedChoice.createViewModel(MediaUrlUtils.getJavaClass(modelClass))
    }
}
