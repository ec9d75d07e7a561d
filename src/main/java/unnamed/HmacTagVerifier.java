/*
 * Checks a MAC tag by recomputing it from the data and comparing the result with
 * MessageDigest.isEqual. Each constructor fixes four things: the MAC primitive, the tag length, a
 * key prefix placed before the computed MAC, and an output prefix appended to the data. The output
 * prefix is a single zero byte for LEGACY variants and empty otherwise. The constructor that takes
 * a ready primitive leaves both prefixes empty and rejects tag sizes below 10.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.spec.SecretKeySpec;

public final class HmacTagVerifier implements TagVerifier {
  public final int tagSize;

  public final byte[] outputPrefix;

  public final byte[] keyPrefix;
  public final MacPrimitive sha1MacPrimitive;
  public static final byte[] ZERO_BYTE_PREFIX = new byte[] {0};

  public HmacTagVerifier(KeyTemplate key) throws GeneralSecurityException {
    sha1MacPrimitive = new GoogleSignInManager(((ByteSequence) key.keyBytes.bytes).toByteArray());
    tagSize = key.parameters.tagSize;
    keyPrefix = key.prefix.toByteArray();
    outputPrefix = key.parameters.variant.equals(SeatPool.LEGACY)
        ? Arrays.copyOf(ZERO_BYTE_PREFIX, ZERO_BYTE_PREFIX.length)
        : new byte[0];
  }

  public HmacTagVerifier(HmacKeyTemplate kt) throws GeneralSecurityException {
    this.tagSize = kt.parameters.tagSize;
    // The hash type's string form is appended to "HMAC" to form the JCA algorithm name.
    String algoName = "HMAC" + kt.parameters.hashType;
    this.sha1MacPrimitive = new JcaHmac(algoName, new SecretKeySpec(((ByteSequence) kt.keyBytes.bytes).toByteArray(), "HMAC"));
    this.keyPrefix = kt.prefix.toByteArray();
    this.outputPrefix = kt.parameters.variant.equals(HmacTagType.LEGACY)
        ? Arrays.copyOf(ZERO_BYTE_PREFIX, ZERO_BYTE_PREFIX.length)
        : new byte[0];
  }

  public HmacTagVerifier(MacPrimitive mac, int tagSize) throws GeneralSecurityException {
    this.sha1MacPrimitive = mac;
    this.tagSize = tagSize;
    this.keyPrefix = new byte[0];
    this.outputPrefix = new byte[0];

    if (tagSize < 10) {
      throw new InvalidAlgorithmParameterException("tag size too small, need at least 10 bytes");
    } else
      mac.compute(tagSize, new byte[0]);
  }

  @Override
  public void verifyMac(byte[] tag, byte[] data) throws GeneralSecurityException {
    var computedMac = outputPrefix.length > 0
        ? sha1MacPrimitive.compute(tagSize, ParcelUtils2.concat(data, outputPrefix))
        : sha1MacPrimitive.compute(tagSize, data);

    // Expected layout is key prefix then MAC: a 5-byte prefix with tagSize 16 needs a 21-byte tag.
    var fullHash = ParcelUtils2.concat(keyPrefix, computedMac);

    if (!MessageDigest.isEqual(fullHash, tag))
      throw new GeneralSecurityException("invalid MAC");
  }
}
