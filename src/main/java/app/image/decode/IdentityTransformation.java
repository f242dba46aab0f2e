/*
 * A Glide transformation that returns the given resource unchanged at any requested size; its
 * shared INSTANCE writes nothing into the disk cache key, so it leaves cache keys as they are.
 */
package app.image.decode;

import android.content.Context;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

public final class IdentityTransformation implements Transformation {
  public static final IdentityTransformation INSTANCE = new IdentityTransformation();

  @Override
  public Resource transform(Context pool, Resource resource, int outWidth,
      int outHeight) {
    return resource;
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {}
}
