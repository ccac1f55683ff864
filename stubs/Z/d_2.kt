// Stand-in for Compose's GraphicsLayer (R8 name Z.d_2): record (f) keeps the size and runs the block on a
// recording draw scope; draw (c) notes the layer on the canvas; toImageBitmap gives a bitmap of the
// recorded size. There are no pixels: the bitmap is blank.
package Z

import android.graphics.Bitmap
import androidx.compose.ui.graphics.Canvas

class d_2 {
    private var size = 0L

    fun f(density: F0.b_2, layoutDirection: F0.k_2, size: Long, block: (Any?) -> Any?) {
        this.size = size
        block(Y.b_2(ArrayList()))
    }

    fun c(canvas: Canvas, parent: d_2?) {
        canvas.record("layer ${size shr 32}x${size.toInt()}")
    }

    suspend fun toImageBitmap(): W.f =
        W.f(Bitmap.createBitmap(maxOf((size shr 32).toInt(), 1), maxOf(size.toInt(), 1), Bitmap.Config.ARGB_8888))
}
