package pool;

/** Holds the bytes that a digest writes. */
public final class Buffer {
    public byte[] bytes = new byte[0];
}
