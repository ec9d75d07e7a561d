/*
 * Round-trips an IntListMessage through toByteArray and mergeFrom, and checks that an empty
 * message encodes to zero bytes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

/** The service list (service ids the server offers) survives the wire. */
public class IntListMessageTest {

    @Test
    public void serviceIdsRoundTrip() throws Exception {
        IntListMessage sent = new IntListMessage();
        // Includes 300 and -1 next to small ids, so the check also covers larger and negative
        // values, in order.
        sent.values = new ArrayList<>(Arrays.asList(1, 3, 16, 300, -1));

        IntListMessage received = new IntListMessage();
        received.mergeFrom(sent.toByteArray());

        assertEquals(Arrays.asList(1, 3, 16, 300, -1), received.values);
        assertEquals(0, new IntListMessage().toByteArray().length);
    }
}
