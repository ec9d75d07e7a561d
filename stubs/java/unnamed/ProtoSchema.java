// Stand-in for protobuf-lite's Schema (Play Billing copy): only the members the app's kind-switch classes call.
package unnamed;

import com.google.android.gms.internal.play_billing.zzbg;

public interface ProtoSchema {
    /** Writes the message's fields through the writer. */
    void writeTo(Object message, Object writer) throws zzbg;
}
