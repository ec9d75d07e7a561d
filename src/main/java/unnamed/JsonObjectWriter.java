/*
 * Serializes Java values to JSON through android.util.JsonWriter, acting both as a field writer
 * keyed by FieldKey names and as a scalar writer. writeValue picks the JSON form from the runtime
 * type: null, numbers, Base64 strings for byte arrays, arrays for other arrays and collections,
 * objects for String-keyed maps, then registered per-class encoders, enums, and finally the
 * fallback encoder. Encoders get this writer and call its write methods back for their fields, so
 * nested values recurse through writeValue and writeNamedValue. Every method that writes a field
 * name first passes checkNotClosed.
 */
package unnamed;

import android.util.Base64;
import android.util.JsonWriter;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class JsonObjectWriter implements FieldWriter, ScalarWriter {

    /**
     * Set to true in the constructor and final, so checkNotClosed always passes for this instance.
     */
    public final boolean open;
    public final JsonWriter jsonWriter;
    /**
     * Per-class encoders found by exact class; writeValue surrounds their output with beginObject
     * and endObject.
     */
    public final HashMap valueWriters;
    /**
     * Second per-class lookup, used only when valueWriters has no entry; these encoders are called
     * without any object wrapping.
     */
    public final HashMap typeWriters;
    /**
     * Handles objects that match neither map and are not enums, after a JSON object has been
     * opened.
     */
    public final FallbackEncoder fallbackEncoder;
    /**
     * When true a null field is left out entirely, name included; when false it is written as JSON
     * null.
     */
    public final boolean skipNulls;

    public JsonObjectWriter(Writer writer, HashMap valueWriters, HashMap typeWriters, FallbackEncoder fallbackEncoder, boolean skipNulls) {
        this.open = true;
        this.jsonWriter = new JsonWriter(writer);
        this.valueWriters = valueWriters;
        this.typeWriters = typeWriters;
        this.fallbackEncoder = fallbackEncoder;
        this.skipNulls = skipNulls;
    }

    /**
     * Checked exceptions from JsonWriter or the encoders are rethrown unchanged through
     * sneakyThrow, so callers can receive IOException or EncodingException although no throws
     * clause is declared.
     */
    public final JsonObjectWriter writeValue(Object obj) {
        try {
            JsonWriter jsonWriter = this.jsonWriter;
            if (obj == null) {
                jsonWriter.nullValue();
                return this;
            }
            if (obj instanceof Number) {
                jsonWriter.value((Number) obj);
                return this;
            }
            if (obj.getClass().isArray()) {
                if (obj instanceof byte[]) {
                    // Flag 2 is Base64.NO_WRAP, so a byte array becomes one unbroken string rather
                    // than a JSON array of numbers.
                    String encodeToString = Base64.encodeToString((byte[]) obj, 2);
                    checkNotClosed();
                    jsonWriter.value(encodeToString);
                    return this;
                }
                jsonWriter.beginArray();
                if (obj instanceof int[]) {
                    for (int value : (int[]) obj) {
                        jsonWriter.value(value);
                    }
                } else if (obj instanceof long[]) {
                    for (long value : (long[]) obj) {
                        checkNotClosed();
                        jsonWriter.value(value);
                    }
                } else if (obj instanceof double[]) {
                    for (double value : (double[]) obj) {
                        jsonWriter.value(value);
                    }
                } else if (obj instanceof boolean[]) {
                    for (boolean value : (boolean[]) obj) {
                        jsonWriter.value(value);
                    }
                } else if (obj instanceof Number[]) {
                    // Boxed numbers recurse through writeValue, so a null element is written as
                    // JSON null.
                    for (Number number : (Number[]) obj) {
                        writeValue(number);
                    }
                } else {
                    // Other object arrays recurse per element, so nested arrays, collections, maps
                    // and encoded objects are allowed.
                    for (Object obj2 : (Object[]) obj) {
                        writeValue(obj2);
                    }
                }
                jsonWriter.endArray();
                return this;
            }
            if (obj instanceof Collection) {
                jsonWriter.beginArray();
                Iterator it = ((Collection) obj).iterator();
                while (it.hasNext()) {
                    writeValue(it.next());
                }
                jsonWriter.endArray();
                return this;
            }
            if (obj instanceof Map) {
                jsonWriter.beginObject();
                Iterator<Map.Entry> it2 = ((Map) obj).entrySet().iterator();
                while (it2.hasNext()) {
                    Map.Entry next = it2.next();
                    Object key = next.getKey();
                    try {
                        // A non-String key throws ClassCastException, reported as
                        // EncodingException naming the key and its class; entries written before
                        // it stay in the output.
                        writeNamedValue(next.getValue(), (String) key);
                    } catch (ClassCastException e) {
                        throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), e);
                    }
                }
                jsonWriter.endObject();
                return this;
            }
            // Lookup uses the exact runtime class, so a subclass of a registered type does not
            // match its entry.
            ObjectTypeEncoder valueEncoder = (ObjectTypeEncoder) this.valueWriters.get(obj.getClass());
            if (valueEncoder == null) {
                TableEventSink tableEventSink = (TableEventSink) this.typeWriters.get(obj.getClass());
                if (tableEventSink != null) {
                    tableEventSink.encode(obj, this);
                    return this;
                }
                if (obj instanceof Enum) {
                    // Enums implementing NumberedEnum are written as their number, others as their
                    // constant name; a plain constant FOO becomes "FOO".
                    if (obj instanceof NumberedEnum) {
                        int number2 = ((NumberedEnum) obj).getNumber();
                        checkNotClosed();
                        jsonWriter.value(number2);
                        return this;
                    }
                    String name = ((Enum) obj).name();
                    checkNotClosed();
                    jsonWriter.value(name);
                    return this;
                }
                // Objects with no encoder open a JSON object and are handed to the fallback
                // encoder.
                jsonWriter.beginObject();
                this.fallbackEncoder.encode(obj, this);
                throw null;
            }
            jsonWriter.beginObject();
            valueEncoder.encode(obj, this);
            jsonWriter.endObject();
            return this;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Takes the value first and the name second; a null value follows skipNulls, a non-null one is
     * written under the name via writeValue.
     */
    public final JsonObjectWriter writeNamedValue(Object obj, String str) throws IOException {
        if (this.skipNulls) {
            if (obj != null) {
                checkNotClosed();
                this.jsonWriter.name(str);
                writeValue(obj);
            }
            return this;
        }
        checkNotClosed();
        JsonWriter jsonWriter = this.jsonWriter;
        jsonWriter.name(str);
        if (obj == null) {
            jsonWriter.nullValue();
        } else {
            writeValue(obj);
        }
        return this;
    }

    @Override
    public final ScalarWriter writeString(String str) throws IOException {
        checkNotClosed();
        this.jsonWriter.value(str);
        return this;
    }

    @Override
    public final ScalarWriter writeBoolean(boolean value) throws IOException {
        checkNotClosed();
        this.jsonWriter.value(value);
        return this;
    }

    @Override
    public final FieldWriter writeObject(FieldKey fieldKey, Object obj) throws IOException {
        // Delegates so null values follow skipNulls, unlike the primitive field writers, which
        // always write the name.
        writeNamedValue(obj, fieldKey.name);
        return this;
    }

    @Override
    public final FieldWriter writeBoolean(FieldKey fieldKey, boolean value) throws IOException {
        String str = fieldKey.name;
        checkNotClosed();
        JsonWriter jsonWriter = this.jsonWriter;
        jsonWriter.name(str);
        checkNotClosed();
        jsonWriter.value(value);
        return this;
    }

    @Override
    public final FieldWriter writeInt(FieldKey fieldKey, int value) throws IOException {
        String str = fieldKey.name;
        checkNotClosed();
        JsonWriter jsonWriter = this.jsonWriter;
        jsonWriter.name(str);
        checkNotClosed();
        jsonWriter.value(value);
        return this;
    }

    @Override
    public final FieldWriter writeDouble(FieldKey fieldKey, double value) throws IOException {
        String str = fieldKey.name;
        checkNotClosed();
        JsonWriter jsonWriter = this.jsonWriter;
        jsonWriter.name(str);
        checkNotClosed();
        jsonWriter.value(value);
        return this;
    }

    @Override
    public final FieldWriter writeLong(FieldKey fieldKey, long value) throws IOException {
        String str = fieldKey.name;
        checkNotClosed();
        JsonWriter jsonWriter = this.jsonWriter;
        jsonWriter.name(str);
        checkNotClosed();
        jsonWriter.value(value);
        return this;
    }

    /**
     * Throws IllegalStateException when this writer has been marked not open.
     */
    public final void checkNotClosed() {
        if (!this.open) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }

    // Rethrows checked exceptions from the JSON writer without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
