package unnamed;

/**
 * Decides which members a member list keeps while it is filtered. {@link EventFilter} passes
 * each entry's {@code IClubMemberInfo}.
 */
public interface ItemFilter {
    boolean accepts(Object member);
}
