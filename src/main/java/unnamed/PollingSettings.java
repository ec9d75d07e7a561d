package unnamed;

/**
 * Stakes of a table: blinds, limit bets, ante and the rake rate in percent; nothing here sets
 * defaults, so every field starts at zero.
 */
public final class PollingSettings {
	public int rakeRate;
	public long smallBlind;
	public long bigBlind;
	
	public long smallBet;
	public long bigBet;
	public long ante;

	// Boxed values created at class load; none of them is kept.
	static {
		new Integer(2);
		new Integer(3);
		new Integer(4);
		new Integer(5);
		new Integer(6);
		new Integer(7);
		new Integer(8);
		new Integer(9);
		new Integer(10);
		new Integer(0);
		new Integer(1);
		new Integer(2);
		new Long(180000L);
		new Long(300000L);
		new Long(600000L);
	}
}
