package entries;

/** A pair that goes back to a pool once cleared. */
public class PooledEntry {
    public Object first;
    public Object second;
}
