/*
 * Content lambdas with three arguments, where kind decides how the captured state is read. Kind 0
 * builds a column node with centred horizontal alignment and crossfades between quote cards keyed
 * by the index held in an IntState. Any other kind treats the state as a TextStyle and draws the
 * integer argument as text using AppColors.surfaceColor.
 */
package app.rallenix.ui3;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class QuoteContentLambda implements functions.Action3 {
    public final int kind;
    /**
     * An IntState for kind 0 and a TextStyle for other kinds; the wrong type throws
     * ClassCastException in invoke.
     */
    public final Object state;

    public QuoteContentLambda(int i, Object obj) {
        this.kind = i;
        this.state = obj;
    }

    @Override // functions.Action3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unitValue = Unit.INSTANCE;
        Object stateValue = this.state;
        switch (this.kind) {
            case 0:
                animation.VisibilityScope visibilityScope = (animation.VisibilityScope) obj;
                ((Number) obj3).intValue();
                // For kind 0, obj is the visibility scope, obj2 the composer and obj3 the flags,
                // which are unboxed but not used.
                Intrinsics.checkNotNull(visibilityScope, "$this$AnimatedVisibility");
                modifier.UiModifier paddedModifier = androidx.compose.foundation.layout.b_2.h(modifier.UiModifiers.EMPTY, 0.0F, 24, 0.0F, 0.0F, 13);
                modifier.HorizontalAlignment centerAlignment = modifier.Alignments.CENTER_HORIZONTALLY;
                layout.VerticalArrangement topArrangement = layout.Arrangements.TOP;
                layout.ColumnPolicy measurePolicy = layout.ColumnPolicies.create(centerAlignment, (runtime.Composer) obj2, 48);
                // The key hash and local map are read before the node starts and are written onto
                // it below.
                int i = ((runtime.Composer) obj2).compoundKeyHash;
                runtime.LocalMap localMap = ((runtime.Composer) obj2).currentLocalMap();
                modifier.UiModifier materialized = modifier.ModifierMaterializer.materialize((runtime.Composer) obj2, paddedModifier);
                uinode.UiNode.COMPANION.getClass();
                uinode.NodeFactory nodeFactory = uinode.UiNodeSetters.CONSTRUCTOR;
                ((runtime.Composer) obj2).startNode();
                // A new node is created while the composer is inserting; otherwise the existing
                // node is reused.
                if (((runtime.Composer) obj2).inserting) {
                    ((runtime.Composer) obj2).createNode(nodeFactory);
                } else {
                    ((runtime.Composer) obj2).useNode();
                }
                runtime.ComposeNodeKt.setNodeProperty((runtime.Composer) obj2, uinode.UiNodeSetters.SET_MEASURE_POLICY, measurePolicy);
                runtime.ComposeNodeKt.setNodeProperty((runtime.Composer) obj2, uinode.UiNodeSetters.SET_LOCAL_MAP, localMap);
                uinode.NodeSetter keyHashSetter = uinode.UiNodeSetters.SET_COMPOSITE_KEY_HASH;
                // The key hash is written only when inserting or when the remembered value differs
                // from it, so an unchanged hash costs no update.
                if (((runtime.Composer) obj2).inserting || !Intrinsics.areEqual(((runtime.Composer) obj2).rememberedValue(), Integer.valueOf(i))) {
                    runtime.ComposeSlotKt.updateCompoundKey(i, (runtime.Composer) obj2, i, keyHashSetter);
                }
                runtime.ComposeNodeKt.setNodeProperty((runtime.Composer) obj2, uinode.UiNodeSetters.SET_MODIFIER, materialized);
                Integer quoteIndex = ((runtime.IntState) stateValue).boxedValue();
                composelambda.ComposableLambdaHolder cardLambda = CardLambdas.cardLambda;
                // Crossfade is keyed by the boxed index, so a new index swaps the card drawn by
                // cardLambda under the label "quote"; endGroup(true) then closes the node opened
                // by startNode.
                androidx.compose.animation.CrossfadeKt.Crossfade(quoteIndex, null, null, "quote", cardLambda, (runtime.Composer) obj2, 27648, 6);
                ((runtime.Composer) obj2).endGroup(true);
                return unitValue;
            default:
                // In the default kind, obj is the number to show, obj2 the composer and obj3 the
                // flags.
                int iIntValue = ((Number) obj).intValue();
                runtime.Composer composer = (runtime.Composer) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                // When bits 1 and 2 of the flags are both clear, the number is checked for change
                // and marked 4 if it changed or 2 if it did not.
                if ((iIntValue2 & 6) == 0) {
                    iIntValue2 |= composer.changedInt(iIntValue) ? 4 : 2;
                }
                // Skipping needs both the unchanged mark and bit 16 from the caller. Flags of 16
                // with an unchanged number become 18, and 18 & 19 is 18, so the draw is skipped if
                // the composer allows it. A changed number gives 20, and 20 & 19 is 16, so it
                // redraws.
                if ((iIntValue2 & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The text is the decimal string of the number, and the captured style is
                    // copied with AppColors.surfaceColor passed in.
                    A.e1_2.b(String.valueOf(iIntValue), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, text.TextStyle.copy((text.TextStyle) stateValue, AppColors.surfaceColor, 0L, null, null, 0L, 0L, null, null, 16777214), composer, 0, 0, 65534);
                }
                return unitValue;
        }
    }
}
