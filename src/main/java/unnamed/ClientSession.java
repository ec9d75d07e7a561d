/*
 * Holds one client session: its UUID, a set of members and a RuleContext state, as public fields
 * with no logic.
 */
package unnamed;

import java.util.HashSet;
import java.util.UUID;

public final class ClientSession {
	
	public UUID sessionId;
	public HashSet members;
	public RuleContext state;
	
}
