package callbacks;

/** Listens to a fragment. */
public interface FragmentListener {
}
