/*
 * Mutable holder for a single ProxyTarget reference, null until it is set.
 */
package unnamed;

public final class ProxyHolder {
	public ProxyTarget target;
}
