package unnamed;

/**
 * Which members a club members list shows: the invited players or the club's members.
 */
public interface RowFactory extends ItemFilter {
}
