package app.ui;

/** Callbacks that ignore their argument. */
public final class UnusedResultHandler implements T1.l_2 {
    public final int index;

    public UnusedResultHandler(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every index, listed or not, returns the same unit value and never reads obj, so a null
        // argument is accepted.
        switch (this.index) {
            case 0:
                return I1.h_2.c;
            case 1:
                return I1.h_2.c;
            case 2:
                return I1.h_2.c;
            case 3:
                return I1.h_2.c;
            case 4:
                return I1.h_2.c;
            case 5:
                return I1.h_2.c;
            default:
                return I1.h_2.c;
        }
    }
}
