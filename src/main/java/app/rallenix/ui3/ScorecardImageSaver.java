/*
 * Writes a copy of a bitmap as a PNG file in the app cache and returns that File, as a coroutine
 * body that never suspends. d builds a fresh instance through create with the same context and
 * bitmap, then calls invokeSuspend, which does all the work in one pass.
 */
package app.rallenix.ui3;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.io.CloseableKt;
import kotlinx.coroutines.CoroutineScope;

public final class ScorecardImageSaver extends SuspendLambda implements U1.e_2 {
    public final Context context;
    public final W.f bitmapWrapper;

    public ScorecardImageSaver(Context context, W.f bitmapWrapper, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.bitmapWrapper = bitmapWrapper;
    }

    @Override
    public final Object d(Object scopeArg, Object continuationArg) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        // Each call builds a fresh instance through create and runs it, so the stored context and
        // bitmap carry over to it.
        return ((ScorecardImageSaver) create(scope, (Continuation) continuationArg)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ScorecardImageSaver(context, bitmapWrapper, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            // The directory is cacheDir/shared. The result of mkdirs is not checked, so an
            // existing directory passes, and a failure only surfaces when FileOutputStream cannot
            // open the file.
            File dir = new File(context.getCacheDir(), "shared");
            dir.mkdirs();
            // The name is fixed, so each run overwrites the previous scorecard.png.
            File imageFile = new File(dir, "scorecard.png");
            W.f bitmapWrapper = this.bitmapWrapper;
            if (bitmapWrapper == null) {
                throw new UnsupportedOperationException("Unable to obtain android.graphics.Bitmap");
            }
            Bitmap.Config config = Bitmap.Config.ARGB_8888;
            // Compresses an immutable ARGB_8888 copy rather than bitmapWrapper.a itself.
            Bitmap bitmap = bitmapWrapper.a.copy(config, false);
            FileOutputStream stream = new FileOutputStream(imageFile);
            try {
                // PNG is lossless, so Android ignores the quality value 100.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    // CloseableKt.closeFinally gets the stream on both paths: with the exception here, and with
                    // null after a successful compress.
                    CloseableKt.closeFinally(stream, e);
                }
            }
            CloseableKt.closeFinally(stream, null);
            return imageFile;
        } catch (Throwable thrown) {
            // Any failure, including a failed result passed in or an I/O error, reaches the caller
            // unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
