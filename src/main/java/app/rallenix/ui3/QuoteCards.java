/*
 * Shows one randomly chosen quote that fades in when a remembered flag turns true. ShowQuote
 * remembers that flag and a random index into QUOTES, and a StatusRotationLoop built from both,
 * which it launches as an effect. It then passes the flag, a fade-in spec, a spring-driven fade
 * exit and QuoteContentLambda kind 0 to androidx.compose.animation.a_2.b. Its restart block is a
 * ModifierComposable kind 0 that calls ShowQuote again.
 */
package app.rallenix.ui3;

import androidx.compose.foundation.layout.FillElement;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public abstract class QuoteCards {
    /**
     * Each pair holds the quote text first and its source second. The list must stay non-empty,
     * because ShowQuote draws an index with nextInt(size), which throws for 0.
     */
    public static final List QUOTES = CollectionsKt.listOf(new kotlin.Pair[]{new kotlin.Pair("Somebody's closer.", "HAPPY GILMORE"), new kotlin.Pair("Real sturdy. Made of wood.", "HAPPY GILMORE"), new kotlin.Pair("Jackass!", "HAPPY GILMORE"), new kotlin.Pair("It's all in the hips.", "HAPPY GILMORE"), new kotlin.Pair("Go to your happy place.", "HAPPY GILMORE"), new kotlin.Pair("Just tap it in. Give it a little tappy. Tappy-tap-tap-taparoo.", "HAPPY GILMORE"), new kotlin.Pair("Are you too good for your home?! Answer me!", "HAPPY GILMORE"), new kotlin.Pair("The price is wrong, Bob.", "HAPPY GILMORE"), new kotlin.Pair("I eat pieces of shit like you for breakfast!", "HAPPY GILMORE"), new kotlin.Pair("I suggest feather touch. You have entered power drive.", "THE SIMPSONS")});

    public static final void ShowQuote(modifier.UiModifier uiModifier, runtime.Composer composer, int i) {
        modifier.UiModifier usedModifier;
        composer.startRestartGroup(47121055);
        // Or-ing in 6 makes the low two bits 2 exactly when bit 0 of i is clear. For example, i =
        // 0 gives 6 & 3 = 2, so a skip is allowed, while i = 1 gives 7 & 3 = 3, so the body runs.
        if (((i | 6) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            // On a skipped pass the caller's modifier is kept for the restart block.
            usedModifier = uiModifier;
        } else {
            // On a full pass the restart block receives the empty modifier instead of the one
            // passed in.
            usedModifier = modifier.UiModifiers.EMPTY;
            composer.startReplaceGroup(-231968122);
            Object objM = composer.rememberedValue();
            runtime.MutableStatePolicy empty = runtime.ComposerSentinels.EMPTY;
            if (objM == empty) {
                // The flag starts false, so nothing shows until something sets it;
                // StatusRotationLoop is the only code here that is given it.
                objM = runtime.ComposeNodeKt.mutableStateOf(Boolean.FALSE, runtime.MutableStatePolicy.STRUCTURAL);
                composer.updateRememberedValue(objM);
            }
            runtime.BooleanState visible = (runtime.BooleanState) objM;
            composer.endGroup(false);
            composer.startReplaceGroup(-231966561);
            Object objM2 = composer.rememberedValue();
            if (objM2 == empty) {
                // Pick a random quote once and remember it
                kotlin.random.Random.Default defaultRandom = kotlin.random.Random.Default;
                int size = QUOTES.size();
                defaultRandom.getClass();
                // The index is drawn only when this slot is first filled, so recomposition keeps
                // the same quote.
                int nextInt = defaultRandom.nextInt(size);
                runtime.IntState intState = new runtime.IntState(nextInt);
                composer.updateRememberedValue(intState);
                objM2 = intState;
            }
            runtime.IntState quoteIndex = (runtime.IntState) objM2;
            composer.endGroup(false);
            Unit unitValue = Unit.INSTANCE;
            composer.startReplaceGroup(-231963753);
            Object objM3 = composer.rememberedValue();
            if (objM3 == empty) {
                objM3 = new StatusRotationLoop(visible, quoteIndex);
                composer.updateRememberedValue(objM3);
            }
            functions.Action2 effect = (functions.Action2) objM3;
            composer.endGroup(false);
            // The key is the constant Unit, so recomposition does not restart the effect.
            runtime.ComposeNodeKt.launchedEffect(composer, effect, unitValue);
            boolean booleanValue = (Boolean) visible.getValue();
            FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
            animation.EnterSpec enterSpec = animation.EnterSpecs.fadeIn();
            animspec.SpringSpec springSpec = animspec.AnimationSpecs.spring(400.0F, null, 5);
            // The IntState itself, not its current value, goes to QuoteContentLambda, so the
            // content reads the index when it runs.
            androidx.compose.animation.a_2.b(booleanValue, fillElement, enterSpec, new animation.ExitSpec(new animation.TransitionData(new animation.FadeSpec(0.0F, springSpec), null, false, null, 62)), null, composelambda.ComposableLambdas.create(880316279, new QuoteContentLambda(0, quoteIndex), composer), composer, 200064);
        }
        runtime.RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The restart block is attached only when endRestartGroup returns a scope.
            recomposeScope.updateBlock = new ModifierComposable(usedModifier, i, 0);
        }
    }
}
