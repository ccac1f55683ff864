// Stand-in for Compose's Modifier: an immutable chain of recorded elements, no layout. It extends
// the names the Java code uses (P.o_2, modifier.UiModifier); its companion is P.l_2.a.
package androidx.compose.ui

import androidx.compose.ui.platform.UiNode

interface Modifier : P.o_2 {
    override fun elements(): List<Element> = emptyList()

    override fun e(other: modifier.UiModifier): Modifier = then(other)

    infix fun then(other: modifier.UiModifier): Modifier {
        val all = elements() + other.elements()
        return if (all.isEmpty()) Modifier else CombinedModifier(all)
    }

    /** One recorded element; record (stand-in only) gives the node what the element stands for. */
    interface Element : Modifier {
        override fun elements(): List<Element> = listOf(this)

        fun record(node: UiNode)
    }

    companion object : P.l_2
}

/**
 * Defines no equals, unlike Compose's CombinedModifier, so chains with the same elements compare
 * unequal.
 */
private class CombinedModifier(private val all: List<Modifier.Element>) : Modifier {
    override fun elements() = all
}
