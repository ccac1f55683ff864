/*
 * Keeps the settings in a state flow backed by a JSON file, read once at construction. update
 * applies an edit to the current value, writes the whole object and only then publishes it. The
 * file is written key by key, with home as a nested LatLon object or JSON null.
 */
package app.rallenix.data

import app.rallenix.core.LatLon
import app.rallenix.course.AtomicFileWriter
import app.rallenix.course.SettingsState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.io.File

/** The settings, kept as one JSON object in their own file; edits are applied one at a time. */
class SettingsStore(filesDir: File) {
    private val file = File(filesDir, "settings.json")
    private val latLon = LatLon.`$serializer`.INSTANCE as KSerializer<LatLon>
    /**
     * file and latLon are declared above because read() uses them while this runs. Without a file
     * these defaults hold, and nothing is written until the first update.
     */
    private val state = MutableStateFlow(if (file.exists()) read() else SettingsState(false, null, null, 25, false))
    val flow = state.asStateFlow()

    /**
     * Synchronized, so concurrent edits run in turn and each sees the value the previous one
     * published.
     */
    @Synchronized
    fun update(edit: (SettingsState) -> SettingsState) {
        val s = edit(state.value)
        val json = AtomicFileWriter.json
        val home = s.home?.let { json.encodeToJsonElement(latLon, it) } ?: JsonNull
        AtomicFileWriter.writeAtomically(file, json.encodeToString(JsonObject.serializer(), buildJsonObject {
            put("onboarded", s.onboarded)
            put("homeZip", s.homeZip)
            put("home", home)
            put("radiusMi", s.radiusMi)
            put("keepScreenOn", s.keepScreenOn)
        }))
        // Set only after the write returns, so if writing throws, the flow keeps the old settings.
        state.value = s
    }

    private fun read(): SettingsState {
        val json = AtomicFileWriter.json
        val o = json.parseToJsonElement(file.readText()).jsonObject
        // Every key must be present or !! throws; home and homeZip may hold JSON null, which reads
        // back as null.
        val home = o["home"]!!.takeIf { it != JsonNull }?.let { json.decodeFromJsonElement(latLon, it) }
        return SettingsState(o["onboarded"]!!.jsonPrimitive.boolean, o["homeZip"]!!.jsonPrimitive.contentOrNull, home,
            o["radiusMi"]!!.jsonPrimitive.int, o["keepScreenOn"]!!.jsonPrimitive.boolean)
    }
}
