// Stand-in name for Kotlin's platform random (kotlin.random's default source), as QuoteCards reaches
// it inlined: javaRandom() is the JDK generator behind Random.Default.
package random;

import java.util.concurrent.ThreadLocalRandom;

public final class RandomSource {
    public static final RandomSource PLATFORM = new RandomSource();

    public java.util.Random javaRandom() {
        return ThreadLocalRandom.current();
    }
}
