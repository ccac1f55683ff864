/*
 * Gives index entries a hand-written kotlinx serializer with three fields, id, name and center,
 * the last delegated to LatLon's own serializer. The companion object is itself the serializer, so
 * serializer() returns it and CourseStore wraps it in ListSerializer for the whole index file.
 */
package app.rallenix.data

import app.rallenix.core.LatLon
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/** One entry of the index of downloaded courses. */
data class CourseMeta(@JvmField val id: String, @JvmField val name: String, @JvmField val center: LatLon) {
    companion object : KSerializer<CourseMeta> {
        private val latLon = LatLon.`$serializer`.INSTANCE as KSerializer<LatLon>
        /**
         * Indices 0, 1 and 2 here must match those used in serialize and deserialize; these names
         * are the JSON keys.
         */
        override val descriptor = buildClassSerialDescriptor("app.rallenix.data.CourseMeta") {
            element<String>("id")
            element<String>("name")
            element("center", latLon.descriptor)
        }

        fun serializer(): KSerializer<CourseMeta> = this

        override fun serialize(encoder: Encoder, value: CourseMeta) = encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.id)
            encodeStringElement(descriptor, 1, value.name)
            encodeSerializableElement(descriptor, 2, latLon, value.center)
        }

        override fun deserialize(decoder: Decoder) = decoder.decodeStructure(descriptor) {
            var id: String? = null
            var name: String? = null
            var center: LatLon? = null
            while (true) {
                // Fields may arrive in any order; each index fills its own slot until the decoder
                // reports DECODE_DONE.
                when (decodeElementIndex(descriptor)) {
                    0 -> id = decodeStringElement(descriptor, 0)
                    1 -> name = decodeStringElement(descriptor, 1)
                    2 -> center = decodeSerializableElement(descriptor, 2, latLon)
                    CompositeDecoder.DECODE_DONE -> break
                }
            }
            // All three fields are required: a missing one leaves its slot null, and !! throws
            // NullPointerException, failing the whole decode.
            CourseMeta(id!!, name!!, center!!)
        }
    }
}
