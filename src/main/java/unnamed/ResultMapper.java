/*
 * Single-method interface that turns a ResultInput into any Object.
 */
package unnamed;

public interface ResultMapper {
    Object map(ResultInput source);
}
