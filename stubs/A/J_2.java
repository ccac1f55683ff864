// Stand-in for material3's MaterialTheme(colorScheme, shapes, typography, content) (R8 name A.J_2.a):
// provides the colour scheme and typography to the content.
package A;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidedValue;

import kotlin.jvm.functions.Function2;

public final class J_2 {
    public static void a(y_2 colorScheme, Object shapes, l1_2 typography, Function2 content, Composer composer,
            int changed) {
        // The shapes argument is ignored; material3's MaterialTheme also provides shapes.
        composer.startProviders(new ProvidedValue[] {A_2.a.provides(colorScheme), m1.a.provides(typography)});
        content.invoke(composer, 0);
        composer.endProviders();
    }
}
