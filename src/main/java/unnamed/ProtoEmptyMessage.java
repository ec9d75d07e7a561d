/*
 * Message type that adds no fields or methods to ProtoMessageBase.
 */
package unnamed;

public final class ProtoEmptyMessage extends ProtoMessageBase {
}
