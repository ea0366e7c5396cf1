package app.garbenor.settings

import app.ijp.clockface_moto_razr.db.model.WallPaperItem
import coil.EventListener
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.otaliastudios.zoom.ZoomImageView
import databinding.ClockFaceViewBinding

// The clock-face coroutines' name for the Z Flip 5 controller
typealias ZFlip5ClockFaceProvider = LiveClockFaceController

/**
 * Missing from the tree (LiveClockFaceController names them): once the wallpaper image is
 * loaded, moves its view to the item's saved zoom and pan (zoom 1 and pan 0 when missing).
 */
open class ImageCallback(val binding: ClockFaceViewBinding, val item: WallPaperItem) : EventListener {
    open val target: ZoomImageView get() = binding.zoomImage

    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
        target.moveTo(item.zoom ?: 1f, item.panX ?: 0f, item.panY ?: 0f, true)
    }
}

// The same for a GIF or animated image, shown in zoomGif
open class GifCallback(binding: ClockFaceViewBinding, item: WallPaperItem) : ImageCallback(binding, item) {
    override val target: ZoomImageView get() = binding.zoomGif
}

class AnimatedImageCallback(binding: ClockFaceViewBinding, item: WallPaperItem) : GifCallback(binding, item)

// LottieRunnable's kind 0 (missing from the tree): puts the Lottie view at the saved pan
internal fun placeLottie(binding: ClockFaceViewBinding, item: WallPaperItem) {
    item.panX?.let { binding.lottieView.x = it }
    item.panY?.let { binding.lottieView.y = it }
}

// DefaultLoadControl's check of two buffer durations (private in ExoPlayer; the shrinker copied
// it to the players' call sites)
fun assertGreaterOrEqual(value1: Int, value2: Int, name1: String, name2: String) {
    require(value1 >= value2) { "$name1 cannot be less than $name2" }
}
