package androidx.core.content;

import android.content.Context;

/** Stand-in for AndroidX core's ContextCompat: checkSelfPermission asks the context (Robolectric's shadow application answers). */
public class ContextCompat {
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
