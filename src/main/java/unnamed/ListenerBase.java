/*
 * Abstract handler base that adds nothing to AbstractHandler beyond a public no-argument
 * constructor.
 */
package unnamed;

public abstract class ListenerBase extends AbstractHandler
{
	public ListenerBase()
	{
		super();
	}
}
