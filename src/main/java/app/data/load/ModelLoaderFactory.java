package app.data.load;

/** Builds a loader, asking the registry for the loaders it hands on to. */
public interface ModelLoaderFactory {
    ModelLoader createLoader(ModelLoaderRegistry registry);
}
