/*
 * Loads data through a list of fetchers one at a time, registering itself as each fetcher's
 * callback. A failure or a null result advances currentIndex and calls loadData again on the next
 * fetcher; the first non-null result goes straight to the caller's callback. Failures collect in a
 * pooled exceptions list that lives until cleanup returns it to the pool. loadData must run before
 * any callback arrives, since onLoadFailed requires that list.
 */
package app.data.load;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher.DataCallback;
import com.bumptech.glide.load.data.DataFetcher;

import engine.ArrayPool;
import com.bumptech.glide.load.engine.GlideException;
import util.Preconditions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MultiFetcher implements DataFetcher, DataCallback {
   public DataCallback callback;
   public int currentIndex;
   public List exceptions;
   public final ArrayList fetchers;
   public boolean isCancelled;
   public final ArrayPool pool;
   public Priority priority;

   public MultiFetcher(ArrayList dataFetchers, ArrayPool pool) {
      this.pool = pool;
      if (!dataFetchers.isEmpty()) {
         this.fetchers = dataFetchers;
         this.currentIndex = 0;
      } else {
         throw new IllegalArgumentException("Must not be empty.");
      }
   }

   @Override
   public final Class getDataClass() {
      // The first fetcher's data class and data source are reported for the whole list.
      return ((DataFetcher)this.fetchers.get(0)).getDataClass();
   }

   @Override
   public final com.bumptech.glide.load.DataSource getDataSource() {
      return ((DataFetcher)this.fetchers.get(0)).getDataSource();
   }

   @Override
   public final void cancel() {
      this.isCancelled = true;
      Iterator iterator = this.fetchers.iterator();

      while(iterator.hasNext()) {
         DataFetcher fetcher = (DataFetcher)iterator.next();
         fetcher.cancel();
      }

   }

   @Override
   public final void cleanup() {
      List exceptions = this.exceptions;
      if (exceptions != null) {
         this.pool.put(exceptions);
      }

      // Nulling the field makes the next loadData take a fresh list from the pool.
      this.exceptions = null;
      Iterator iterator = this.fetchers.iterator();

      while(iterator.hasNext()) {
         ((DataFetcher)iterator.next()).cleanup();
      }

   }

   @Override
   public final void loadData(Priority priority, DataCallback callback) {
      this.priority = priority;
      this.callback = callback;
      // One list gathers the failures of every fetcher tried; it goes back to the pool in cleanup.
      if (this.exceptions == null) {
         this.exceptions = (List)this.pool.get();
      }
      ((DataFetcher)this.fetchers.get(this.currentIndex)).loadData(priority, this);
      // Rechecked after starting the fetcher, so a fetcher started after cancel was called is
      // cancelled too.
      if (this.isCancelled) {
         this.cancel();
      }

   }

   @Override
   public final void onLoadFailed(Exception exception) {
      List exceptions = this.exceptions;
      Preconditions.checkNotNull("Argument must not be null", exceptions);
      exceptions.add(exception);
      this.tryNextFetcher();
   }

   @Override
   public final void onDataReady(Object data) {
      if (data != null) {
         this.callback.onDataReady(data);
      } else {
         // A null result counts as a miss but adds no exception to the list.
         this.tryNextFetcher();
      }
   }

   public final void tryNextFetcher() {
      if (!this.isCancelled) {
         // With three fetchers, failures at index 0 and 1 move on; a failure at index 2 fails the
         // test 2 < 2 and ends the chain.
         if (this.currentIndex < this.fetchers.size() - 1) {
            ++this.currentIndex;
            this.loadData(this.priority, this.callback);
         } else {
            Preconditions.checkNotNull(this.exceptions);
            DataCallback callback = this.callback;
            // The list is copied because cleanup hands the pooled original back to the pool.
            GlideException failure = new GlideException("Fetch failed", new ArrayList(this.exceptions));
            callback.onLoadFailed(failure);
         }
      }

   }
}
