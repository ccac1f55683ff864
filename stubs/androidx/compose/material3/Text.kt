// Stand-in for material3's Text as Kotlin calls it: records a "text" node (A.e1_2.b is the form the
// decompiled Java calls). Styles are not recorded.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.UiNode
import androidx.compose.ui.text.style.TextAlign
import text.TextStyle

@Composable
fun Text(text: String, modifier: Modifier = Modifier, textAlign: TextAlign? = null, style: TextStyle? = null) {
    // textAlign is dropped as well; only the string and the modifier are recorded.
    modifier.applyTo(Composer.current().addNode(UiNode("text", text)))
}
