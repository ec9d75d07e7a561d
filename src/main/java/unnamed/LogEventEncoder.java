/*
 * Writes a log-source metrics record as two fields through a FieldWriter. The record's source name
 * goes under field tag 1 and its dropped-event count under tag 2. The static block builds both
 * FieldDescriptors once at class load, each holding a protobuf tag annotation in an unmodifiable
 * property map, and every encode call reuses them.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class LogEventEncoder implements MessageEncoder {

    public static final LogEventEncoder INSTANCE = new LogEventEncoder();

    public static final FieldDescriptor LOG_SOURCE_DESCRIPTOR;
    public static final FieldDescriptor LOG_EVENT_DROPPED_DESCRIPTOR;

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // The value must be a LogSourceMetrics and the context a FieldWriter, or the casts throw
        // ClassCastException.
        LogSourceMetrics metrics = (LogSourceMetrics) value;
        FieldWriter writer = (FieldWriter) context;
        String logSource = metrics.logSource;
        writer.writeObject(LOG_SOURCE_DESCRIPTOR, logSource);
        writer.writeObject(LOG_EVENT_DROPPED_DESCRIPTOR, metrics.logEventDropped);
    }

    static {
        HashMap logSourceProperties = ArrayUtils.singletonMap(ProtobufAnnotation.class, new ProtobufTagConfig(1));
        LOG_SOURCE_DESCRIPTOR = new FieldDescriptor("logSource", ArrayUtils.unmodifiableCopy(logSourceProperties));

        HashMap droppedProperties = ArrayUtils.singletonMap(ProtobufAnnotation.class, new ProtobufTagConfig(2));
        LOG_EVENT_DROPPED_DESCRIPTOR = new FieldDescriptor("logEventDropped", ArrayUtils.unmodifiableCopy(droppedProperties));
    }
}
