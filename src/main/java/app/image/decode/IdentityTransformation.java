package app.image.decode;

import engine.Resource;

import com.bumptech.glide.f_2;

import java.security.MessageDigest;

import load.Transformation;

/**
 * Returns the resource unchanged. One shared instance.
 */
public final class IdentityTransformation implements Transformation {
  public static final IdentityTransformation INSTANCE = new IdentityTransformation();

  @Override
  public Resource transform(f_2 pool, Resource resource, int outWidth,
      int outHeight) {
    return resource;
  }

  /**
   * Adds nothing to the digest, so any key built from it is unchanged.
   */
  @Override
  public void updateDigest(MessageDigest messageDigest) {}
}
