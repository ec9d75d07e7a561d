/*
 * Builds a table from LifecycleEvent ordinals to switch case numbers 1 to 7, so ON_RESUME maps to
 * 3 and any slot not assigned stays 0.
 */
package unnamed;

public abstract class LifecycleEventMap
{
	public static final int[] $SwitchMap$unnamed$LifecycleEvent;

	static
	{
		int[] map = new int[LifecycleEvent.values().length];
		// Each entry sits in its own try, so a constant absent from LifecycleEvent at run time
		// leaves only that slot at 0 instead of failing class initialization.
		try
		{
			map[LifecycleEvent.ON_CREATE.ordinal()] = 1;
		}
		catch (NoSuchFieldError e)
		{}
		try
		{
			map[LifecycleEvent.ON_START.ordinal()] = 2;
		}
		catch (NoSuchFieldError e)
		{}
		try
		{
			map[LifecycleEvent.ON_RESUME.ordinal()] = 3;
		}
		catch (NoSuchFieldError e)
		{}
		try
		{
			map[LifecycleEvent.ON_PAUSE.ordinal()] = 4;
		}
		catch (NoSuchFieldError e)
		{}
		try
		{
			map[LifecycleEvent.ON_STOP.ordinal()] = 5;
		}
		catch (NoSuchFieldError e)
		{}
		try
		{
			map[LifecycleEvent.ON_DESTROY.ordinal()] = 6;
		}
		catch (NoSuchFieldError e)
		{}
		try
		{
			map[LifecycleEvent.ON_ANY.ordinal()] = 7;
		}
		catch (NoSuchFieldError e)
		{}
		$SwitchMap$unnamed$LifecycleEvent = map;
	}
}
