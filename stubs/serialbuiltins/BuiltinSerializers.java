// Stand-in for kotlinx.serialization.builtins.BuiltinSerializersKt: nullable = getNullable (KSerializer.nullable).
package serialbuiltins;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class BuiltinSerializers {
    public static KSerializer nullable(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }
}
