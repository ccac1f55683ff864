// Stand-in for kotlinx.serialization.json.JsonKt (R8 name r0.n_2): a = Json(Json.Default, builderAction).
package r0;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public final class n_2 {
    public static Json a(Function1 builderAction) {
        return JsonKt.Json(Json.Default, builderAction);
    }
}
