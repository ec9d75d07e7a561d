/*
 * Turns a space-separated list of token codes into a short fingerprint: the tokens are packed into
 * bytes, hashed with the digest from getDigest, and cut to at most four bytes.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;

public final class DigestHasher extends ObserverRegistry {
	public MessageDigest digest2;
	public DigestHasher(int max) {
		super(max);
	}
	
	public final byte[] hash(String key) {
		String[] keySplit = key.split(" ");
		byte[] arr;
		if (keySplit.length == 1) {
			int tVal = TokenCodes.parse(keySplit[0]);
			ByteBuffer allocate = ByteBuffer.allocate(4);
			allocate.order(ByteOrder.LITTLE_ENDIAN);
			allocate.putInt(tVal);
			arr = allocate.array();
		} else {
			int length = keySplit.length;
			int i;
			int i4;
			if (length < 5) {
				// Two to four tokens take two bytes each: the high 16 bits are XORed into the low
				// 16, so 0x00010002 gives 0x0003, stored as bytes 03, 00.
				arr = new byte[(length * 2)];
				i4 = 0;
				while (i4 < keySplit.length) {
					int tVal = TokenCodes.parse(keySplit[i4]);
					char s = (char)tVal;
					i = tVal >> 16;
					tVal = s ^ i;
					i = tVal >> 8;
					byte[] arr0 = new byte[2];
					arr0[0] = (byte)tVal;
					arr0[1] = (byte)i;
					int pos = i4 + i4;
					arr[pos] = arr0[0];
					arr[pos + 1] = arr0[1];
					i4++;
				}
			} else {
				// Five or more tokens take one byte each, the XOR of all four bytes of the code.
				arr = new byte[length];
				i = 0;
				while (i < keySplit.length) {
					int k = TokenCodes.parse(keySplit[i]);
					arr[i] = (byte)(k & 0xFF ^ (k >> 8 & 0xFF ^ k >> 16 & 0xFF) ^ k >> 24);
					++i;
				}
			}
		}
		digest2 = getDigest();
		// The digest is reset and used under this lock; with no digest, an empty array is
		// returned.
		synchronized (listeners) {
			if (digest2 == null) {
				return new byte[0];
			} else {
				digest2.reset();
				digest2.update(arr);
				byte[] digestZip = digest2.digest();
				int length = digestZip.length <= 4 ? digestZip.length : 4;
				byte[] finalDigest = new byte[length];
				System.arraycopy(digestZip, 0, finalDigest, 0, length);
				return finalDigest;
			}
		}
	}
}
