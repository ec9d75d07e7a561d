package unnamed;

/**
 * An enum of the server protocol: each constant has a stable protocol number, written in messages
 * instead of the ordinal.
 */
public interface ProtocolEnum {
    int getNumber();
}
