/*
 * Reads, writes and compares one accessibility attribute of a View, chosen by kind. Kind 0 is
 * screen-reader focusable, 1 is the pane title, 2 is the state description, and any other kind is
 * the heading flag. The constructor fills inherited settings for view id, value type and defaults.
 * hasChanged compares values by meaning rather than by reference.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

public final class ViewProperty extends FlatBufferReader
{
	public final int kind;

	public ViewProperty(final int viewId, final Class type, final int defaultAppearance,
						final int defaultLayout, final int kind) {
		super(0);
		this.kind = kind;
		this.viewId = viewId;
		this.type = type;
		this.defaultAppearance = defaultAppearance;
		this.defaultLayout = defaultLayout;
	}

	@Override
	public final Object readValue(final View view)
	{
		// Kinds 0 and the default return Booleans; kinds 1 and 2 return CharSequences.
		switch (this.kind) {
			default: {
				return ViewAccessibilityAccess.isAccessibilityHeading(view);
			}
			case 2: {
				return ViewStateAccess.getStateDescription(view);
			}
			case 1: {
				return ViewAccessibilityAccess.getAccessibilityPaneTitle(view);
			}
			case 0: {
				return ViewAccessibilityAccess.isScreenReaderFocusable(view);
			}
		}
	}

	@Override
	public final void writeValue(final View view, final Object value)
	{
		// The value is cast to the kind's type, so a wrong type throws ClassCastException.
		switch (this.kind) {
			default: {
				ViewAccessibilityAccess.setAccessibilityHeading(view, (Boolean) value);
				break;
			}
			case 2: {
				ViewStateAccess.setStateDescription(view, (CharSequence) value);
				break;
			}
			case 1: {
				ViewAccessibilityAccess.setAccessibilityPaneTitle(view, (CharSequence) value);
				break;
			}
			case 0: {
				ViewAccessibilityAccess.setScreenReaderFocusable(view, (Boolean) value);
				break;
			}
		}
	}

	@Override
	public final boolean hasChanged(final Object o, final Object o2)
	{
		switch (this.kind) {
			default: {
				final Boolean booleanValue = (Boolean)o;
				final Boolean other = (Boolean)o2;
				// Null counts as false, so null versus FALSE is no change, while null versus TRUE
				// is a change.
				return (booleanValue != null && booleanValue.booleanValue()) != (other != null && other.booleanValue());
			}
			case 2: {
				// TextUtils.equals treats two nulls as equal and compares contents otherwise.
				return !TextUtils.equals((CharSequence) o, (CharSequence) o2);
			}
			case 1: {
				return !TextUtils.equals((CharSequence) o, (CharSequence) o2);
			}
			case 0: {
				final Boolean booleanValue = (Boolean)o;
				final Boolean other = (Boolean)o2;
				return (booleanValue != null && booleanValue.booleanValue()) != (other != null && other.booleanValue());
			}
		}
	}
}
