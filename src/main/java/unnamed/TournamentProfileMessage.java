package unnamed;

/**
 * Message TournamentProfileMessage: the chosen creation parameters (ParameterProfileMessage).
 */
public final class TournamentProfileMessage extends ParameterProfileMessage {
}
