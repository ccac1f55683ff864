package X0;

import android.content.Context;

/** Stand-in for emoji2's FontRequestEmojiCompatConfig.FontRequestMetadataLoader (R8: X0.r_2): loads the emoji font the request names. */
public final class r_2 {
    public final Context context;
    public final R0.d_2 request;

    public r_2(Context context, R0.d_2 request) {
        this.context = context.getApplicationContext();
        this.request = request;
    }
}
