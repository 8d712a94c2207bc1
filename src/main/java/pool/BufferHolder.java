package pool;

/** Gives the buffer it owns. */
public interface BufferHolder {
    Buffer getBuffer();
}
