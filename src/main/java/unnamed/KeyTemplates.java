/*
 * Builds the shared parameter objects once, in a static initializer, by configuring builder
 * objects with key size, tag size and hash settings and calling build(). Any exception while
 * building is wrapped in zzgmc and rethrown, so class initialisation fails instead of leaving a
 * field unset.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgmc;

/** Predefined parameter templates. */
public abstract class KeyTemplates {

  /** 32-byte key, 16-byte tag, SHA256 hash. */
  public static final HmacParams aesGcmTemplate;
  /** 64-byte key, 64-byte tag, SHA512 hash. */
  public static final HmacParams aesGcmSivTemplate;

  /** 32-byte key, 16-byte tag. */
  public static final KeyParams hpkeTemplate;

  static {
    try {
      // Sizes are in bytes; aesGcmTemplate and aesGcmSivTemplate share tag type SHA256 and differ
      // in key size, tag size and hash.
      AdFactory factory = new AdFactory(10);
      factory.setKeySize(32);
      factory.setTagSize(16);
      factory.tagType = HmacTagType.SHA256;
      factory.hashType = HashType.SHA256;
      aesGcmTemplate = factory.build();
      AdFactory other = new AdFactory(10);
      other.setKeySize(32);
      other.setTagSize(32);
      other.tagType = HmacTagType.SHA256;
      other.hashType = HashType.SHA256;
      other.build();
      other = new AdFactory(10);
      other.setKeySize(64);
      other.setTagSize(32);
      other.tagType = HmacTagType.SHA256;
      other.hashType = HashType.SHA512;
      other.build();
      AdFactory sivFactory = new AdFactory(10);
      sivFactory.setKeySize(64);
      sivFactory.setTagSize(64);
      sivFactory.tagType = HmacTagType.SHA256;
      sivFactory.hashType = HashType.SHA512;
      aesGcmSivTemplate = sivFactory.build();
      // hpkeTemplate comes from a separate builder constructed with 26, given seatPool SHA512
      // instead of tag and hash types.
      KeyParamsBuilder builder = new KeyParamsBuilder(26);
      builder.setKeySize(32);
      builder.setTagSize(16);
      builder.seatPool = SeatPool.SHA512;
      hpkeTemplate = builder.build();
   } catch (Exception e) {
      throw new zzgmc(e);
   }
  }
}
