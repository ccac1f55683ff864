// Stand-in for Compose's Shape and RectangleShape. The recorded tree draws no outlines, so a shape only names itself.
package androidx.compose.ui.graphics

interface Shape

val RectangleShape: Shape = object : Shape {}
