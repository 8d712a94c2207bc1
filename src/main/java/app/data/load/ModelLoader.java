package app.data.load;

/** Loads the data of a model. */
public interface ModelLoader {
}
