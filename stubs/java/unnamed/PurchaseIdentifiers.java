// Stand-in for Play Billing's AccountIdentifiers (the obfuscated account and profile ids of a
// purchase): only the members the app's kind-switch classes use.
package unnamed;

public final class PurchaseIdentifiers {

    public final String accountId;
    public final String profileId;

    public PurchaseIdentifiers(String accountId, String profileId) {
        this.accountId = accountId;
        this.profileId = profileId;
    }
}
