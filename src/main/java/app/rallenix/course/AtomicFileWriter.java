package app.rallenix.course;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.text.Charsets;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;


/**
 * Writes to a sibling {@code .tmp} file, syncs it to disk, then renames it
 * over the target; if the rename fails the target is deleted and the rename
 * is retried, and a second failure throws.
 */
public abstract class AtomicFileWriter {

    public static final Json json = JsonKt.Json(Json.Default, new ConfigLambda(2));

    public static final void writeAtomically(File target, String text) {
        try {
            File parent = target.getParentFile();
            if (parent != null) parent.mkdirs();
            File tmp = new File(target.getParentFile(), target.getName() + ".tmp");
            try (FileOutputStream out = new FileOutputStream(tmp)) {
                out.write(text.getBytes(Charsets.UTF_8));
                // Syncing before the rename means the renamed file holds fully written bytes.
                out.getFD().sync();
            }
            // If the first rename fails, the target is deleted and the rename is tried once more.
            // If that also fails, the data stays in the .tmp file and an IOException is thrown.
            if (!tmp.renameTo(target)) {
                target.delete();
                if (!tmp.renameTo(target)) throw new java.io.IOException("Could not replace " + target);
            }
        } catch (Throwable thrown) {
            // Every failure leaves unchecked, including IOException.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
