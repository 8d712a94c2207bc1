/*
 * Serves as both a loader factory and a transcoder for one Resources object. As a factory it
 * builds a Uri loader from the registry for the data type picked by resourceType and wraps it,
 * with the resources, in a MultiModelLoader. As a transcoder it wraps a decoded resource with
 * LazyBitmapDrawableResource.
 */
package app.data.load;

import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.InputStream;

public final class ResourceUriLoaderFactory implements ModelLoaderFactory, ResourceTranscoder {
   public final int resourceType;
   public final Resources resources;

   public ResourceUriLoaderFactory(Resources resources, int resourceType) {
      this.resourceType = resourceType;
      this.resources = resources;
   }

   @Override
   public final Resource transcode(Resource resource, Options options) {
      // A null input yields null rather than a wrapped resource.
      if (resource == null) {
         return null;
      }

      Resources resources = this.resources;
      return LazyBitmapDrawableResource.obtain(resources, resource);
   }

   @Override
   public final ModelLoader createLoader(ModelLoaderRegistry registry) {
      // 0 asks for AssetFileDescriptor, 1 for ParcelFileDescriptor and 2 for InputStream; each
      // build call runs while the registry marks this factory's entry active.
      switch(this.resourceType) {
         case 0:
            ModelLoader loader = registry.build(Uri.class, AssetFileDescriptor.class);
            Resources resources = this.resources;
            return new MultiModelLoader(resources, loader);
         case 1:
            loader = registry.build(Uri.class, ParcelFileDescriptor.class);
            resources = this.resources;
            return new MultiModelLoader(resources, loader);
         case 2:
            loader = registry.build(Uri.class, InputStream.class);
            resources = this.resources;
            return new MultiModelLoader(resources, loader);
         // Any other resourceType wraps the shared empty loader, so no registry lookup happens.
         default:
            EmptyModelLoader emptyModelLoader = EmptyModelLoader.INSTANCE;
            resources = this.resources;
            return new MultiModelLoader(resources, (ModelLoader)emptyModelLoader);
      }
   }
}
