package app.ui.graphics

import android.graphics.Bitmap

/** A textura de ruído cinza (96x96) que ProviderFactory(12) desenha uma vez. */
class NoiseTexture(@JvmField val bitmap: Bitmap)
