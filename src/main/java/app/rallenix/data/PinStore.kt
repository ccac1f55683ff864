/*
 * Loads the saved pins from disk once, when the store is built, and exposes them as a state flow;
 * a missing file starts with no pins. Nothing here writes the file, and state is public so the
 * writer can publish changes.
 */
package app.rallenix.data

import app.rallenix.core.LatLon
import app.rallenix.course.AtomicFileWriter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import java.io.File

/** Saved pins: per course id, per hole number, a point. MainViewModel.setHoleLocation writes [file]. */
class PinStore(filesDir: File) {
    val file = File(filesDir, "pins.json")
    /**
     * Hole numbers are JSON object keys, which Json writes as strings and reads back as Int.
     */
    val state = MutableStateFlow<Map<String, Map<Int, LatLon>>>(
        if (file.exists()) AtomicFileWriter.json.decodeFromString(
            MapSerializer(String.serializer(), MapSerializer(Int.serializer(), LatLon.`$serializer`.INSTANCE as KSerializer<LatLon>)),
            file.readText()
        ) else emptyMap()
    )
    val flow = state.asStateFlow()
}
