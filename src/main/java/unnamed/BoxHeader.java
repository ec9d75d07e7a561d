package unnamed;

import java.io.IOException;

/**
 * Header made of an int id followed by a size.
 */
public final class BoxHeader {

  public final int type;
  public final long size;

  public BoxHeader(int type, long contentSize) {
    this.type = type;
    this.size = contentSize;
  }

  /**
   * Reads a {@link BoxHeader} from the first 8 bytes of the input.
   */
  public static BoxHeader read(ExtractorInput input, EventPayload scratch)
      throws IOException {
    // Overwrites the first 8 bytes of scratch.data with the next 8 bytes of input.
    input.readFully(scratch.data, 0, 8, false);
    // Rewinds so that the id is read from the first of those bytes.
    scratch.setPosition(0);
    int type = scratch.readInt();
    long size = scratch.readInt() & 0xFFFFFFFFL;
    return new BoxHeader(type, size);
  }
}
