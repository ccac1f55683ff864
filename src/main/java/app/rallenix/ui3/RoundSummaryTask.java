/*
 * Builds summary lines for a round and sends them with ShareRoundSender in a coroutine on the
 * given scope. The score comes from ScoreCalculator over the round's hole numbers, and a returns
 * Unit before the send completes.
 */
package app.rallenix.ui3;

import android.content.Context;

import app.rallenix.core.Round;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import score.ScoreCalculator;
import score.ScoreResult;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class RoundSummaryTask implements U1.a_2 {
    public final Context context;
    public final Round round;
    public final CoroutineScope scope;
    public final Z.d_2 sink;

    public RoundSummaryTask(Round round, CoroutineScope coroutineScope, Context context, Z.d_2 sink) {
        this.round = round;
        this.scope = coroutineScope;
        this.context = context;
        this.sink = sink;
    }

    @Override
    public final Object a() {
        Round round = this.round;
        ScoreResult a = ScoreCalculator.compute(round, round.holeNumbers);
        String str = round.courseName + ": " + a.strokes + " strokes";
        Integer num = a.toPar;
        String str2 = "";
        if (num != null) {
            int intValue = num.intValue();
            // Example: toPar 3 gives +3 to par, -2 gives -2 to par with the sign taken from the
            // number, 0 gives even, and null leaves the line empty.
            str2 = intValue == 0 ? "even" : intValue > 0 ? "+" + num + " to par" : num + " to par";
        }
        Iterable asList = CollectionsKt.listOf(new String[]{str, str2});
        ArrayList arrayList = new ArrayList();
        // The first line always contains ": ", so only the par line can be dropped, which leaves
        // one or two lines.
        for (Object obj : asList) {
            if (((String) obj).length() > 0) {
                arrayList.add(obj);
            }
        }
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> ShareRoundSenderKt.ShareRoundSender(this.context, this.sink, arrayList, (Continuation) cont));
        return Unit.INSTANCE;
    }
}
