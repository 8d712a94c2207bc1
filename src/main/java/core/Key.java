package core;

/** Identifies the data that a load path fetches. */
public interface Key {
}
