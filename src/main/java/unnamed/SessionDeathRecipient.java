/*
 * Cleans up after a custom tabs session whose callback has died. It gets the callback's binder,
 * unlinks the death recipient stored for that binder in service.a and removes the entry, all while
 * holding the lock on service.a.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

import androidx.browser.customtabs.CustomTabsService;

import java.util.NoSuchElementException;

public final class SessionDeathRecipient implements IBinder.DeathRecipient
{
	public final SessionToken connection;
	public final CustomTabsServiceStub owner;

	public SessionDeathRecipient(CustomTabsServiceStub owner, SessionToken connection)
	{
		super();
		this.owner = owner;
		this.connection = connection;
	}

	@Override
	public final void binderDied()
	{
		CustomTabsServiceStub ownerTmp = owner;
		SessionToken connectionTmp = connection;
		CustomTabsService service = ownerTmp.service;
		service.getClass();
		try
		{
			synchronized (service.a)
			{
				IInterface callback = connectionTmp.callback;
				IBinder binder = callback == null ? null : callback.asBinder();
				// A session with no callback, or a callback without a binder, leaves service.a
				// untouched.
				if (binder == null)
				{
					return;
				}
				binder.unlinkToDeath((IBinder.DeathRecipient) service.a.getOrDefault(binder, null), 0);
				service.a.remove(binder);
			}
		}
		catch (NoSuchElementException e)
		{
			// the binder was no longer linked
		}
	}
}
