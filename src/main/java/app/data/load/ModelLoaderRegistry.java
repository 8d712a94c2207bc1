/*
 * Keeps model-to-data loader registrations in insertion order and builds loaders by asking each
 * matching factory for one, passing itself so the factory can build nested loaders. The
 * activeEntries set, shared by build and getLoaders, marks registrations whose factory is running,
 * so a nested request skips them instead of recursing. Every public method is synchronized, and
 * nested calls from a factory re-enter that lock on the same thread.
 */
package app.data.load;

import engine.ArrayPool;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class ModelLoaderRegistry {
   public final HashSet activeEntries;
   public final ArrayList entries;
   public final ListPool listPool;
   public static final ListPool sharedListPool = new ListPool(10);
   public static final EmptyModelLoader emptyLoader = new EmptyModelLoader(2);
   public final ArrayPool pool;

   public ModelLoaderRegistry(ArrayPool pool) {
      ListPool listPool = sharedListPool;
      this.entries = new ArrayList();
      this.activeEntries = new HashSet();
      this.pool = pool;
      this.listPool = listPool;
   }

   public final synchronized void add(Class modelClass, Class dataClass, ModelLoaderFactory factory) {
      ModelLoaderEntry entry = new ModelLoaderEntry(modelClass, dataClass, factory);
      ArrayList entries = this.entries;
      // Appending at size() keeps registrations in the order added, which is the order build and
      // getLoaders try them.
      entries.add(entries.size(), entry);
   }

   public final synchronized ModelLoader build(Class modelClass, Class dataClass) {
      try {
         ArrayList loaders = new ArrayList();
         Iterator iterator = this.entries.iterator();
         boolean ignoredAnyEntries = false;

         while(iterator.hasNext()) {
            ModelLoaderEntry entry = (ModelLoaderEntry)iterator.next();
            // Entries that are currently being built are skipped to avoid endless recursion.
            if (this.activeEntries.contains(entry)) {
               ignoredAnyEntries = true;
               continue;
            }

            // Matching is by assignability: an entry registered for Object and InputStream matches
            // build(Uri.class, InputStream.class), because Object.isAssignableFrom(Uri) holds.
            if (!entry.modelClass.isAssignableFrom(modelClass) || !entry.dataClass.isAssignableFrom(dataClass)) {
               continue;
            }

            this.activeEntries.add(entry);
            loaders.add(entry.factory.createLoader(this));
            this.activeEntries.remove(entry);
         }

         // Two or more matches are combined into one MultiModelLoader; exactly one match is
         // returned as is.
         if (loaders.size() > 1) {
            return new MultiModelLoader(loaders, 1, this.pool);
         }

         if (loaders.size() == 1) {
            return (ModelLoader)loaders.get(0);
         }

         // With no match, the exception is thrown only if nothing was skipped; if an entry was
         // skipped as active, the shared empty loader is returned instead.
         if (!ignoredAnyEntries) {
            throw new com.bumptech.glide.Registry.MissingComponentException("Failed to find any ModelLoaders for model: " + modelClass + " and data: " + dataClass);
         }

         return emptyLoader;
      } catch (Throwable e) {
         // Clearing on failure keeps a throwing factory from leaving entries marked active for
         // later calls.
         this.activeEntries.clear();
         throw e;
      }
   }

   public final synchronized ArrayList getLoaders(Class modelClass) {
      try {
         ArrayList loaders = new ArrayList();
         Iterator iterator = this.entries.iterator();

         while(iterator.hasNext()) {
            ModelLoaderEntry entry = (ModelLoaderEntry)iterator.next();
            // Unlike build, only the model class is matched, and an empty list is returned rather
            // than an exception thrown.
            if (this.activeEntries.contains(entry) || !entry.modelClass.isAssignableFrom(modelClass)) {
               continue;
            }

            this.activeEntries.add(entry);
            loaders.add(entry.factory.createLoader(this));
            this.activeEntries.remove(entry);
         }

         return loaders;
      } catch (Throwable e) {
         this.activeEntries.clear();
         throw e;
      }
   }

   public final synchronized ArrayList getDataClasses(Class modelClass) {
      ArrayList dataClasses = new ArrayList();
      Iterator iterator = this.entries.iterator();

      while(iterator.hasNext()) {
         ModelLoaderEntry entry = (ModelLoaderEntry)iterator.next();
         // Each data class is listed once, in first-registration order; active entries are not
         // skipped here.
         if (!dataClasses.contains(entry.dataClass) && entry.modelClass.isAssignableFrom(modelClass)) {
            dataClasses.add(entry.dataClass);
         }
      }
      return dataClasses;
   }
}
