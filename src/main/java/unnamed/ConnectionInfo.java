package unnamed;

/**
 * Holds a uri, a label and a MedalReward config. All three start null until assigned.
 */
public final class ConnectionInfo
{
    public String uri;

    public String label;

    public MedalReward config;

}
