// Stand-in for foundation's BringIntoViewParent (R8 name r.a_2): f = bringChildIntoView.
package r

import androidx.compose.ui.layout.LayoutCoordinates

interface a_2 {
    suspend fun f(childCoordinates: LayoutCoordinates, boundsProvider: () -> V.d_2?)
}
