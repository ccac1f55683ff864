// Stand-in for foundation's defaultBringIntoViewParent (R8 name r.j_2), which asks the host view to show
// a rectangle; the recorded tree has no view to scroll, so there is nothing to do.
package r

import androidx.compose.ui.layout.LayoutCoordinates

class j_2(node: k0.h_2) : a_2 {
    override suspend fun f(childCoordinates: LayoutCoordinates, boundsProvider: () -> V.d_2?) {
    }
}
