/*
 * Maps requested primitive classes to key factories and turns a parsed key message into a
 * cryptographic primitive, choosing the construction by the factory's kind. The constructor
 * indexes the factories by primitive class and remembers the first as primary. getPrimitive looks
 * the requested class up in that map and builds ciphers, AEADs or MACs from the key bytes and
 * parameters. Subclasses supply map-style storage operations, which toArray uses, and key-type
 * details such as parsing and validation. Static helpers cover set equality and key retention.
 */
package unnamed;

import java.lang.reflect.Array;
import java.security.GeneralSecurityException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.crypto.spec.SecretKeySpec;

public abstract class KeyTypeManager {
  public Object primitiveClass;
  public Object primaryPrimitiveClass;
  /**
   * Unmodifiable map from primitive class to KeyFactory, read by getPrimitive.
   */
  public Object managersByPrimitive;

  public KeyTypeManager(Class _primitiveClazz, KeyFactory... factories) {
    this.primitiveClass = _primitiveClazz;
    Map factories2 = new HashMap();
    for (int i = 0; i < factories.length; i++) {
      KeyFactory format = factories[i];
      // A second factory for the same primitive class aborts construction with an
      // IllegalArgumentException naming that class.
      boolean containsKey = factories2.containsKey(format.primitiveClass);
      Class clazz = format.primitiveClass;
      if (containsKey) {
        throw new IllegalArgumentException(
                "KeyTypeManager constructed with duplicate factories for primitive " + String.valueOf(
                        clazz.getCanonicalName()));
      }
      factories2.put(clazz, format);
    }
    // Needs at least one factory: with none, factories[0] throws ArrayIndexOutOfBoundsException.
    // The first factory's class becomes the primary one.
    this.primaryPrimitiveClass = factories[0].primitiveClass;
    this.managersByPrimitive = Collections.unmodifiableMap(factories2);
  }

  /**
   * Compares by reference first, then by equal size plus containsAll. A NullPointerException or
   * ClassCastException from containsAll counts as unequal. Example: {a,b} against {b,a} is true,
   * while {a} against {a,b} fails the size check.
   */
  public static boolean setEquals(Set set, Object object) {
    if (set == object) {
      return true;
    }
    if (object instanceof Set) {
      Set other = (Set) object;
      try {
        if (set.size() == other.size() && set.containsAll(other)) {
          return true;
        }
        return false;
      } catch (NullPointerException | ClassCastException e) {
        return false;
      }
    }
    return false;
  }

  /** Removes every key of {@code map} that is not in {@code collection}; returns whether the map changed. */
  public static boolean retainAllKeys(Map map, Collection collection) {
    int size = map.size();
    Iterator iterator = map.keySet().iterator();
    while (iterator.hasNext()) {
      if (!collection.contains(iterator.next())) {
        iterator.remove();
      }
    }
    // Comparing the size before and after reports any removal: three keys with one dropped gives 3
    // != 2, so true.
    return size != map.size();
  }

  /**
   * Follows the Collection.toArray(T[]) contract using getSize and getEntry. A short array is
   * replaced by a new one of the same component type and exact size, and a longer one gets null
   * right after the last entry. Example: size 3 into length 5 fills indexes 0 to 2, nulls index 3
   * and leaves index 4 untouched.
   */
  public Object[] toArray(int offset, Object[] array) {
    int size = getSize();
    if (array.length < size) {
      array = (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
    }
    for (int index = 0; index < size; index++) {
      array[index] = getEntry(index, offset);
    }
    if (array.length > size) {
      array[size] = null;
    }
    return array;
  }

  public Object getPrimitive(MessageLite key, Class requestedClass) {
    try {
      KeyFactory factory = (KeyFactory) ((Map) this.managersByPrimitive).get(requestedClass);
      // Unsupported classes fail here, and the message names the class.
      if (factory == null) {
        String message = StringConcat.concat("Requested primitive class ", requestedClass.getCanonicalName(), " not supported.");
        throw new IllegalArgumentException(message);
      }
      Object primitive;
      // the kind of the factory selects how the key becomes a primitive
      switch (factory.factoryKind) {
        case 0:
          {
            EncryptThenMacKey compositeKey = (EncryptThenMacKey) key;
            // Each half of the composite key is turned into a primitive by its own manager; the
            // tag size comes from the MAC key's parameters.
            IndCpaCipher cipher = (IndCpaCipher) new CipherKeyManager(1).getPrimitive(compositeKey.getCipherKey(), IndCpaCipher.class);
            MacPrimitive mac = (MacPrimitive) new MacKeyManager().getPrimitive(compositeKey.getMacKey(), MacPrimitive.class);
            int tagSize = compositeKey.getMacKey().getParams().getTagSize();
            primitive = new EncryptThenMacAead(cipher, mac, tagSize);
            break;
          }
        case 1:
          {
            CipherKey cipherKey = (CipherKey) key;
            byte[] keyBytes = cipherKey.getKeyValue().toByteArray();
            int ivSize = cipherKey.getParams().getIvSize();
            primitive = new IvCipher(ivSize, keyBytes);
            break;
          }
        case 2:
          {
            IvAeadKey aeadKey = (IvAeadKey) key;
            byte[] keyBytes = aeadKey.getKeyValue().toByteArray();
            int ivSize = aeadKey.getParams().getIvSize();
            primitive = new IvAead(ivSize, keyBytes);
            break;
          }
        case 3:
          {
            byte[] keyBytes = ((SimpleAeadKey) key).getKeyValue().toByteArray();
            primitive = new SimpleAead(keyBytes);
            break;
          }
        case 4:
          {
            CompactAeadKey aeadKey = (CompactAeadKey) key;
            byte[] keyBytes = aeadKey.getKeyValue().toByteArray();
            primitive = new CompactAead(keyBytes);
            break;
          }
        case 5:
          {
            byte[] keyBytes = ((VariantAeadKey) key).getKeyValue().toByteArray();
            primitive = new VariantAead(1, keyBytes);
            break;
          }
        case 6:
          KeyChecks.check(((NestedKey) key).getInner().getValue());
          throw null;
        case 7:
          KeyChecks.check(((NestedKeyVariant) key).getInner().getBytes());
          throw null;
        case 8:
          {
            byte[] keyBytes = ((ExtendedVariantAeadKey) key).getKeyValue().toByteArray();
            primitive = new VariantAead(2, keyBytes);
            break;
          }
        case 9:
          {
            BlockMacKey macKey = (BlockMacKey) key;
            byte[] keyBytes = macKey.getKeyValue().toByteArray();
            BlockPrf prf = new BlockPrf(keyBytes);
            int tagSize = macKey.getParams().getTagSize();
            primitive = new PrfMac(prf, tagSize);
            break;
          }
        default:
          {
            HmacKey hmacKey = (HmacKey) key;
            HashType hash = hmacKey.getParams().getHash();
            byte[] keyBytes = hmacKey.getKeyValue().toByteArray();
            // The key bytes are wrapped under the generic name, and the concrete HMAC algorithm
            // name is passed separately to HmacPrf below.
            SecretKeySpec spec = new SecretKeySpec(keyBytes, "HMAC");
            int tagSize = hmacKey.getParams().getTagSize();
            // The hash ordinal picks the algorithm: 1 SHA1, 2 SHA384, 3 SHA256, 4 SHA512, 5
            // SHA224, and any other value throws GeneralSecurityException. Example: ordinal 3
            // passes the first two tests, stops at the third and gives HMACSHA256.
            int ordinal = hash.ordinal();
            if (ordinal != 1) {
              if (ordinal != 2) {
                if (ordinal != 3) {
                  if (ordinal != 4) {
                    if (ordinal != 5) {
                      throw new GeneralSecurityException("unknown hash");
                    }
                    HmacPrf prf = new HmacPrf("HMACSHA224", spec);
                    primitive = new PrfMac(prf, tagSize);
                    break;
                  }
                  HmacPrf prf = new HmacPrf("HMACSHA512", spec);
                  primitive = new PrfMac(prf, tagSize);
                  break;
                }
                HmacPrf prf = new HmacPrf("HMACSHA256", spec);
                primitive = new PrfMac(prf, tagSize);
                break;
              }
              HmacPrf prf = new HmacPrf("HMACSHA384", spec);
              primitive = new PrfMac(prf, tagSize);
              break;
            }
            HmacPrf prf = new HmacPrf("HMACSHA1", spec);
            primitive = new PrfMac(prf, tagSize);
            break;
          }
      }
      return primitive;
    } catch (Throwable thrown) {
      // Every failure, checked GeneralSecurityException included, leaves unchanged through
      // rethrow, although the method declares no checked exception.
      throw rethrow(thrown);
    }
  }

  /**
   * Map-style storage operations that subclasses implement; toArray depends on getSize and on
   * getEntry with the caller's offset.
   */
  public abstract void clear();

  public abstract Object getEntry(int index, int offset);

  public abstract Map getMap();

  public abstract int getSize();

  public abstract int indexOfKey(Object key);

  public abstract int indexOfValue(Object value);

  public abstract void put(Object key, Object value);

  public abstract void removeAt(int index);

  public abstract Object setValue(int index, Object value);

  /**
   * Key-type details supplied by subclasses: creation, version, parsing, type name, validation and
   * material type.
   */
  public abstract KeyCreator keyCreator();

  public abstract int getVersion();

  public abstract MessageLite parseKey(ByteString serializedKey);

  public abstract String getKeyType();

  public abstract void validateKey(MessageLite key) throws GeneralSecurityException;

  public abstract int keyMaterialType();

  /**
   * Leaves all three fields null.
   */
  public KeyTypeManager() {}

  /** Throws {@code throwable} without declaring its checked type. */
  private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
    throw (T) throwable;
  }
}
