package unnamed;

/**
 * Message GameProfileMessage: the chosen creation parameters (ParameterProfileMessage).
 */
public final class GameProfileMessage extends ParameterProfileMessage {
}
