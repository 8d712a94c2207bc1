package random;

import java.util.Random;

/** One shared source of random numbers. */
public final class RandomHolder {
    public static final RandomHolder source = new RandomHolder();
    private final Random random = new Random();

    public Random random() {
        return random;
    }
}
