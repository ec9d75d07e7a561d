/*
 * Walks a buffer one box at a time. Each fetch seeks the buffer to offset, has parser read one
 * box, and saves the new position as offset, until offset reaches end. hasNext reads ahead by
 * calling next and keeps that box in pending. EOF_MARKER in pending records that the end was
 * reached. buffer, parser and end must be set before iterating; with buffer null, nothing is
 * returned.
 */
package unnamed;

import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates over the boxes that the parser reads from the buffer.
 */
public abstract class BoxIterator implements Iterator<BufferReaderInterface>, Closeable {
	public static final BoxMarker EOF_MARKER;
	public BufferReaderInterface pending;
	public long offset;
	public final ArrayList<BufferReaderInterface> boxes;
	public BoxParserContext parser;
	public SqliteWrapper buffer;
	public long end;

	public BoxIterator() {
		this.pending = null;
		this.offset = 0L;
		this.end = 0L;
		this.boxes = new ArrayList<>();
	}

	@Override
	public void close() {
	}

	@Override
	public final boolean hasNext() {
		// Once EOF_MARKER is stored, hasNext keeps answering false.
		if (this.pending == EOF_MARKER) {
			return false;
		} else if (this.pending != null) {
			return true;
		} else {
			try {
				// A NoSuchElementException from next marks the end. This includes one turned from
				// an IOException.
				BufferReaderInterface box = this.next();
				this.pending = box;
				return true;
			} catch (NoSuchElementException e) {
				this.pending = EOF_MARKER;
				return false;
			}
		}
	}

	@Override
	public final BufferReaderInterface next() {
		BufferReaderInterface result;
		// A box already fetched by hasNext is handed out first and cleared, so it is never
		// returned twice.
		if (this.pending != null && this.pending != EOF_MARKER) {
			result = this.pending;
			this.pending = null;
			return result;
		} else {
			if (this.buffer == null || this.offset >= this.end) {
				this.pending = EOF_MARKER;
				throw new NoSuchElementException();
			}

			try {
				SqliteWrapper source = this.buffer;
				// The lock keeps the seek, the parse and the position read together against other
				// threads that lock the same object.
				synchronized(source) {
					((Buffer) (ByteBuffer) this.buffer.delegate).position((int)this.offset);
					BufferReaderInterface box = this.parser.parseNext(this.buffer, this);
					// The parser leaves the buffer just past the box it read, so the next fetch
					// starts there.
					this.offset = this.buffer.currentPosition();
					return box;
				}
			} catch (EOFException e) {
				// Read failures end the iteration instead of being thrown to the caller.
				throw new NoSuchElementException();
			} catch (IOException e) {
				throw new NoSuchElementException();
			}
		}
	}

	@Override
	public final void remove() {
		throw new UnsupportedOperationException();
	}

	@Override
	public String toString() {
		StringBuilder b = new StringBuilder();
		b.append(this.getClass().getSimpleName()).append("[");

		for(int i = 0; i < this.boxes.size(); ++i) {
			if (i > 0) {
				b.append(";");
			}

			// Boxes are joined with semicolons; for example, two boxes give Name[a;b].
			b.append(this.boxes.get(i).toString());
		}

		return b.append("]").toString();
	}

	static {
		EOF_MARKER = new BoxMarker("eof ", 1);
		Logs.getLogger(BoxIterator.class);
	}
}
