package unnamed;

import java.util.Locale;

/**
 * Parts of a chat address (JID) of the form node@domain/resource. The node of a user's JID is the
 * user id, the node of a room's JID the room name. Null in gives null out.
 */
public final class JidUtils {

    private JidUtils() {
    }

    /**
     * The part before '@', or the whole address when it has no '@' (a bare node).
     */
    public static String getNode(String jid) {
        if (jid == null) {
            return null;
        }
        int at = jid.indexOf('@');
        if (at >= 0) {
            return jid.substring(0, at);
        }
        int slash = jid.indexOf('/');
        return slash >= 0 ? jid.substring(0, slash) : jid;
    }

    /**
     * The part after the first '/' that follows the domain, or "" when there is none.
     */
    public static String getResource(String jid) {
        if (jid == null) {
            return null;
        }
        int at = jid.indexOf('@');
        int slash = jid.indexOf('/', at < 0 ? 0 : at);
        return slash >= 0 ? jid.substring(slash + 1) : "";
    }

    /**
     * The address without its resource: node@domain.
     */
    public static String toBareJid(String jid) {
        if (jid == null) {
            return null;
        }
        int at = jid.indexOf('@');
        int slash = jid.indexOf('/', at < 0 ? 0 : at);
        return slash >= 0 ? jid.substring(0, slash) : jid;
    }

    /**
     * The key roster entries are stored under: the bare address in lower case, so two spellings of
     * one contact find the same entry.
     */
    public static String toKey(String jid) {
        String bare = toBareJid(jid);
        return bare == null ? null : bare.toLowerCase(Locale.ROOT);
    }

    /**
     * A hash code that agrees with equalsIgnoreCase: each character is folded the way that method
     * compares it. Null gives 0.
     */
    public static int hashIgnoringCase(String jid) {
        if (jid == null) {
            return 0;
        }
        int h = 0;
        for (int i = 0; i < jid.length(); i++) {
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(jid.charAt(i)));
        }
        return h;
    }
}
