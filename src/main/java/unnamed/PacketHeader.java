/*
 * Keeps a packet's full byte array while handing the base class a copy of its first 25 bytes,
 * zero-padded if the array is shorter.
 */
package unnamed;

import java.util.Arrays;

public final class PacketHeader extends PacketBase {
   public final byte[] bytes;

   public PacketHeader(byte[] delayed) {
      super(Arrays.copyOfRange(delayed, 0, 25));
      this.bytes = delayed;
   }

   @Override
   public final byte[] getBytes() {
      return this.bytes;
   }
}
