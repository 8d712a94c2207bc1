package function;

/** A one-argument test, apply(value). */
public interface ValuePredicate {
    boolean apply(Object value);
}
