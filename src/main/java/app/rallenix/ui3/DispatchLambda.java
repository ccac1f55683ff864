/*
 * One-argument callback whose work is picked by kind, with payload cast to whatever that kind
 * needs. Kinds 0 and 1 return changed copies of a SettingsState or a Round. Kinds 2 to 4 pass a
 * call or value on to payload. Kinds 5 and 6 work as a pair around one drawScope. Kind 7 and the
 * default kind return a label string built from payload.
 */
package app.rallenix.ui3;

import app.rallenix.core.LatLon;
import app.rallenix.core.Round;
import app.rallenix.course.SettingsState;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DispatchLambda implements U1.c_2 {
    public final int kind;
    public final Object payload;

    /**
     * A payload that does not fit the kind is only found when g runs, as a ClassCastException.
     */
    public DispatchLambda(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object g(Object obj) {
        switch (this.kind) {
            case 0:
                SettingsState settingsState = (SettingsState) obj;
                Intrinsics.checkNotNullParameter(settingsState, "it");
                OnboardUiState onboardUiState = (OnboardUiState) this.payload;
                String st = onboardUiState.zip;
                // A zip for which StringsKt.isBlank holds is replaced by the stored homeZip, so the copy
                // keeps the zip already in the settings.
                if (StringsKt.isBlank(st)) {
                    st = settingsState.homeZip;
                }
                // The copy takes the chosen zip plus center and radiusMi from the onboarding
                // state, and passes true as the first value and false as the fifth.
                return SettingsState.copy(settingsState, true, st, onboardUiState.center, onboardUiState.radiusMi, false, 16);
            case 1:
                Round round = (Round) obj;
                Intrinsics.checkNotNullParameter(round, "r");
                LatLon latLon = (LatLon) this.payload;
                int i = round.currentHole;
                Map map = round.pins;
                Map map2 = MapsKt.emptyMap();
                // Example: pins {1: A, 3: B} with currentHole 3 give {1: A} for a null payload and
                // {1: A, 3: P} for a payload P; other holes keep their pins.
                if (latLon == null) {
                    Intrinsics.checkNotNullParameter(map, "<this>");
                    LinkedHashMap linkedHashMap = new LinkedHashMap(map);
                    linkedHashMap.remove(Integer.valueOf(i));
                    // An empty result leaves map2 as MapsKt.emptyMap(), a single entry goes through
                    // MapsKt.toSingletonMap, and larger maps keep the copy.
                    int size = linkedHashMap.size();
                    if (size != 0) {
                        if (size != 1) {
                            map2 = linkedHashMap;
                        } else {
                            map2 = MapsKt.toSingletonMap(linkedHashMap);
                        }
                    }
                } else {
                    map2 = MapsKt.plus(map, new kotlin.Pair(Integer.valueOf(i), latLon));
                }
                return Round.copy(round, null, null, map2, 0, null, 3583);
            case 2:
                V.c_2 packedPoint = (V.c_2) obj;
                ((D.h0) this.payload).i(0.0f);
                return Unit.INSTANCE;
            case 3:
                V.c_2 packedPoint2 = (V.c_2) obj;
                ((kotlin.jvm.functions.Function0) this.payload).invoke();
                return Unit.INSTANCE;
            case 4:
                F0.j_2 offset = (F0.j_2) obj;
                ((D.e0_2) this.payload).setValue(new F0.j_2(offset.a));
                return Unit.INSTANCE;
            case 5:
                k0.B_2 drawScope = (k0.B_2) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$drawWithContent");
                // The kind 6 instance calls a() on this same drawScope when it runs, and it is
                // handed to f inside the A.X_2 below.
                DispatchLambda dispatchLambda = new DispatchLambda(6, drawScope);
                long d = drawScope.d.d();
                // Width in the high 32 bits, height in the low 32 bits
                long j = (((long) (int) V.f.d(d)) << 32) | (((int) V.f.b(d)) & 4294967295L);
                Z.d_2 sink = (Z.d_2) this.payload;
                Y.b_2 drawContext = drawScope.d;
                sink.f(drawContext, drawContext.getLayoutDirection(), j, new A.X_2(drawContext, 10, dispatchLambda));
                sink.c(drawScope.V().h(), (Z.d_2) drawScope.V().e);
                return Unit.INSTANCE;
            case 6:
                Intrinsics.checkNotNullParameter((Y.d_2) obj, "$this$record");
                ((k0.B_2) this.payload).a();
                return Unit.INSTANCE;
            case 7:
                int intValue = ((Integer) obj).intValue();
                r2.f classSerialDescriptor = (r2.f) this.payload;
                // Example: index 1, with e holding a, b and f[1].d() returning Int, gives "b:
                // Int"; an index out of range for either array throws.
                return classSerialDescriptor.e[intValue] + ": " + classSerialDescriptor.f[intValue].d();
            case 8:
                Intrinsics.checkNotNullParameter((r2.a_2) obj, "$this$buildSerialDescriptor");
                ((t2.L_2) this.payload).getClass();
                return Unit.INSTANCE;
            default:
                int intValue2 = ((Integer) obj).intValue();
                t2.O_2 sealedClassSerializer = (t2.O_2) this.payload;
                // Same "name: d()" form as kind 7, but the right part comes from h(index) instead
                // of an array.
                return sealedClassSerializer.e[intValue2] + ": " + sealedClassSerializer.h(intValue2).d();
        }
    }
}
