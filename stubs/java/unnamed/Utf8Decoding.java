// Stand-in for protobuf-lite's Utf8.DecodeUtil: only the members the app's kind-switch classes call.
package unnamed;

import com.google.android.gms.internal.ads.zzgwy;

public final class Utf8Decoding {
    private Utf8Decoding() {
    }

    private static boolean isNotTrailingByte(byte b) {
        return b > -65;
    }

    private static int trailingByteValue(byte b) {
        return b & 0x3F;
    }

    public static void decodeTwoBytes(byte byte1, byte byte2, char[] chars, int pos) throws zzgwy {
        if (byte1 < -62 || isNotTrailingByte(byte2)) {
            throw zzgwy.b();
        }
        chars[pos] = (char) (((byte1 & 0x1F) << 6) | trailingByteValue(byte2));
    }

    public static void decodeThreeBytes(byte byte1, byte byte2, byte byte3, char[] chars, int pos) throws zzgwy {
        if (isNotTrailingByte(byte2) || (byte1 == -32 && byte2 < -96) || (byte1 == -19 && byte2 >= -96)
                || isNotTrailingByte(byte3)) {
            throw zzgwy.b();
        }
        chars[pos] = (char) (((byte1 & 0x0F) << 12) | (trailingByteValue(byte2) << 6) | trailingByteValue(byte3));
    }

    public static void decodeFourBytes(byte byte1, byte byte2, byte byte3, byte byte4, char[] chars, int pos)
            throws zzgwy {
        if (isNotTrailingByte(byte2) || (((byte1 << 28) + (byte2 + 112)) >> 30) != 0 || isNotTrailingByte(byte3)
                || isNotTrailingByte(byte4)) {
            throw zzgwy.b();
        }
        int codePoint = ((byte1 & 0x07) << 18) | (trailingByteValue(byte2) << 12) | (trailingByteValue(byte3) << 6)
                | trailingByteValue(byte4);
        chars[pos] = Character.highSurrogate(codePoint);
        chars[pos + 1] = Character.lowSurrogate(codePoint);
    }
}
