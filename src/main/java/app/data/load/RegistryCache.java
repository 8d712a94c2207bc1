/*
 * Creates its own ModelLoaderRegistry on the given array pool, keeps a Pool built with 1 beside
 * it, and answers data-class lookups by delegating to the registry under its own lock.
 */
package app.data.load;

import engine.ArrayPool;
import engine.Pool;

import java.util.ArrayList;

public final class RegistryCache {
   public final Pool pool;
   public final ModelLoaderRegistry registry;

   public RegistryCache(ArrayPool arrayPool) {
      ModelLoaderRegistry registry = new ModelLoaderRegistry(arrayPool);
      this.pool = new Pool(1);
      this.registry = registry;
   }

   public final synchronized ArrayList getDataClasses(Class modelClass) {
      return this.registry.getDataClasses(modelClass);
   }
}
