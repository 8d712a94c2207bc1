package T1;

import functions.TwoArgFunction;

/** Kotlin's Function2 with invoke named f. */
public interface p_2 extends TwoArgFunction {
    Object f(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return f(first, second);
    }
}
