/*
 * Turns the snapshot source into an image file, joins the text parts with " · " (so ["Par 72",
 * "+3"] gives "Par 72 · +3"), and passes both to shareImageFile.
 */
package app.rallenix.ui3

import android.content.Context
import Z.d_2 as SnapshotSource
import app.rallenix.support.RalleNixUtils.Companion.shareImageFile

internal suspend fun ShareRoundSender(
    appContext: Context,
    snapshotSource: SnapshotSource,
    parts: ArrayList<String>
) {
    val context = appContext
    val file = snapshotSource.toImageBitmap()
    val text = parts.joinToString(separator = " · ")
    shareImageFile(context, file, text)
}
