// Stand-in for Compose's RoundedCornerShape(size: Dp) factory (R8 name t.e_2.a); the shape is t.d_2.
package androidx.compose.foundation.shape

fun RoundedCornerShape(size: Float): t.d_2 = t.e_2.a(size)
