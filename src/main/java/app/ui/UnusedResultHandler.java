package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/** Callbacks that ignore their argument. */
public final class UnusedResultHandler implements Function1 {
    public final int index;

    public UnusedResultHandler(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object value) {
        // Every index, listed or not, returns the same unit value and never reads value, so a null
        // argument is accepted.
        switch (this.index) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            case 5:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
