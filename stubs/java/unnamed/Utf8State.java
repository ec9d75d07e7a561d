// Stand-in for protobuf-lite's Utf8 (incomplete-sequence states and UTF-8 decoding): only the members the app's kind-switch classes call.
package unnamed;

public final class Utf8State {
    public static final MultiTypeHandler PROCESSOR = new MultiTypeHandler(0, (byte) 0);

    private Utf8State() {
    }

    public static int incompleteState(int byte1) {
        return byte1 > -12 ? -1 : byte1;
    }

    public static int incompleteState(int byte1, int byte2) {
        return (byte1 > -12 || byte2 > -65) ? -1 : byte1 ^ (byte2 << 8);
    }

    public static int incompleteState(int byte1, int byte2, int byte3) {
        return (byte1 > -12 || byte2 > -65 || byte3 > -65) ? -1 : byte1 ^ (byte2 << 8) ^ (byte3 << 16);
    }

    /** The state for a sequence whose lead is bytes[index - 1] and which is cut off at limit. */
    public static int incompleteStateAt(int index, int limit, byte[] bytes) {
        int byte1 = bytes[index - 1];
        switch (limit - index) {
            case 0:
                return incompleteState(byte1);
            case 1:
                return incompleteState(byte1, bytes[index]);
            case 2:
                return incompleteState(byte1, bytes[index], bytes[index + 1]);
            default:
                throw new AssertionError();
        }
    }
}
