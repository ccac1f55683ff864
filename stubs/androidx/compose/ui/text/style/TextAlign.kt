// Stand-in for Compose's TextAlign (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End); E0.i_2 extends it.
package androidx.compose.ui.text.style

open class TextAlign(val value: Int) {
    companion object {
        /**
         * Only Start exists here, while Compose also defines Left, Right, Center, Justify and End.
         */
        val Start = TextAlign(5)
    }
}
