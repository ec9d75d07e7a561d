/*
 * Box whose content lies in a ByteBuffer held by a SqliteWrapper. read records where the content
 * starts and how long it is, moves the source past it, and calls parse. parse has mapMemory cut a
 * slice of just those bytes and hands it once to the subclass's parseDetails, then drops it. The
 * mapped and parsed flags and the buffer field track this state, so repeated calls do no further
 * work. Both methods are synchronized on the instance, and parse's nested call to mapMemory reuses
 * the lock it already holds.
 */
package unnamed;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public abstract class LazyMemoryBox implements BufferReaderInterface {

    public static final BoxLogger logger = BoxLogger.getLogger(LazyMemoryBox.class);

    @Override
    public final void read(SqliteWrapper source, ByteBuffer header, long contentSize, BoxParserContext context) {
        // The source's delegate must be a ByteBuffer. Its position moves to start plus contentSize
        // so the caller carries on after this box, and offsets must fit in an int for the casts
        // below.
        this.start = source.position2();
        header.remaining();
        this.size = contentSize;
        this.input = source;
        ByteBuffer data = (ByteBuffer)source.delegate;
        long end = source.position2() + contentSize;
        ((Buffer)data).position((int)end);
        this.mapped = false;
        this.parsed = false;
        this.parse();
    }

    /**
     * Built this way and never read, the box counts as already mapped and parsed, so mapMemory and
     * parse find no work.
     */
    public LazyMemoryBox(String type) {
        this.size = -1L;
        this.type = type;
        this.mapped = true;
        this.parsed = true;
    }

    public abstract void parseDetails(ByteBuffer content);

    public final synchronized void mapMemory() {
        if(!this.mapped) {
            try {
                if (false) {
                    throw (IOException) null;
                }

                BoxLogger log = logger;
                String boxType = this.type;
                String message;
                if(boxType.length() != 0) {
                    message = "mem mapping ".concat(boxType);
                } else {
                    message = new String("mem mapping ");
                }

                log.logDebug(message);
                SqliteWrapper source = this.input;
                long startOffset = this.start;
                long length = this.size;
                ByteBuffer data = (ByteBuffer)source.delegate;
                // The source position is saved and restored around slice, so mapping leaves the
                // shared buffer where read put it; for example start 100 and size 20 give a view
                // of bytes 100 to 119.
                int position = data.position();
                ((Buffer)data).position((int)startOffset);
                ByteBuffer slice = data.slice();
                ((Buffer)slice).limit((int)length);
                ((Buffer)data).position(position);
                this.buffer = slice;
            } catch (IOException e) {
                throw new RuntimeException(e);
            }

            this.mapped = true;
        }
    }

    public final synchronized void parse() {
        this.mapMemory();
        BoxLogger log = logger;
        String boxType = this.type;
        String message;
        if(boxType.length() != 0) {
            message = "parsing details of ".concat(boxType);
        } else {
            message = new String("parsing details of ");
        }

        log.logDebug(message);
        if(this.buffer != null) {
            ByteBuffer data = this.buffer;
            this.parsed = true;
            ((Buffer)data).rewind();
            this.parseDetails(data);
            if(data.remaining() > 0) {
                data.slice();
            }

            this.buffer = null;
        }

    }

    public long size;
    public SqliteWrapper input;
    public long start;
    public boolean mapped;
    public boolean parsed;
    public ByteBuffer buffer;
    public final String type;
}
