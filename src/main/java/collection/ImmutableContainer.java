package collection;

/** An unchangeable container; only passed along and cast. */
public interface ImmutableContainer {
}
