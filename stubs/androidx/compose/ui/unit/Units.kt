// Stand-in for Compose's dp and sp: a Dp is a plain Float, a TextUnit the packed Long x1.a_2 makes.
package androidx.compose.ui.unit

val Int.dp: Float get() = toFloat()

val Int.sp: Long get() = x1.a_2.D(this)
