/*
 * Holds a data key, a fetcher and a decode-path list that is always the shared empty list. The
 * constructor passes each of the three values through a not-null check before storing it, in field
 * order.
 */
package app.data.load;

import com.bumptech.glide.load.data.DataFetcher;

import core.Key;
import util.Preconditions;

import java.util.Collections;
import java.util.List;

public final class LoadPath {
   public final Key key;
   public final List decodePaths;
   public final DataFetcher fetcher;

   public LoadPath(Key dataKey, DataFetcher dataFetcher) {
      List decodePaths = Collections.EMPTY_LIST;
      Preconditions.checkNotNull("Argument must not be null", dataKey);
      this.key = dataKey;
      Preconditions.checkNotNull("Argument must not be null", decodePaths);
      this.decodePaths = decodePaths;
      Preconditions.checkNotNull("Argument must not be null", dataFetcher);
      this.fetcher = dataFetcher;
   }
}
