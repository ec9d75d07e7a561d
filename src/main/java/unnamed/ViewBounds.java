/*
 * Adds nothing to ClipProvider; it exists only as a separate final subtype.
 */
package unnamed;

public final class ViewBounds extends ClipProvider {
}
