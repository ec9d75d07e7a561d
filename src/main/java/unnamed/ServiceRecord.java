/*
 * Plain holder for a URL, a title and thumbnail information.
 */
package unnamed;

public final class ServiceRecord {
	public String url;
	public ThumbnailInfo thumbnail;
	public String title;
}
