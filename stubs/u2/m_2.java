// Stand-in for kotlinx.serialization.json.JsonElementKt (R8 name u2.m_2): b = getContentOrNull,
// c = getJsonArray, d = getJsonPrimitive.
package u2;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

public final class m_2 {
    public static String b(JsonPrimitive primitive) {
        return JsonElementKt.getContentOrNull(primitive);
    }

    public static JsonArray c(JsonElement element) {
        return JsonElementKt.getJsonArray(element);
    }

    public static JsonPrimitive d(JsonElement element) {
        return JsonElementKt.getJsonPrimitive(element);
    }
}
