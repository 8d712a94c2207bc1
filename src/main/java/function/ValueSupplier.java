package function;

/** A value source, get(); see java.util.function.Supplier. */
public interface ValueSupplier extends java.util.function.Supplier<Object> {
}
