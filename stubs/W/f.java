// Stand-in for Compose's AndroidImageBitmap (R8 name W.f): a is the android Bitmap.
package W;

import android.graphics.Bitmap;

public final class f {
    public final Bitmap a;

    public f(Bitmap bitmap) {
        a = bitmap;
    }
}
