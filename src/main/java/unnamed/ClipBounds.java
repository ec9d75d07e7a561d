package unnamed;

import android.graphics.Rect;

public final class ClipBounds extends EventType
{
	public final int mode; public final Rect rect;

	public ClipBounds(int mode, Rect rect)
	{
		super();
		this.mode = mode;
		this.rect = rect;
	}

	@Override public final Rect getClipRect()
	{
		switch(mode) {
			case 0: return rect;
			// every other mode treats an empty rect as no clip
			default: return rect.isEmpty() ? null : rect;
		}
	}
}
