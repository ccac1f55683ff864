package app.rallenix.ui3

import android.content.Context
import app.rallenix.capture.SnapshotSource
import app.rallenix.support.shareImageFile

internal suspend fun ShareRoundSender(
    appContext: Context,
    snapshotSource: SnapshotSource,
    parts: ArrayList<String>
) {
    val context = appContext
    val file = snapshotSource.capture()
    // Parts are joined in list order; for example "Front 9" and "+2" become "Front 9 · +2".
    val text = parts.joinToString(separator = " · ")
    shareImageFile(context, file, text)
}
