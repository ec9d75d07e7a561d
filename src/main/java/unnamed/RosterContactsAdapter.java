/*
 * Applies roster add, update, change and removal events to a ContactsAdapter by inserting,
 * updating or removing ContactItems. One presenter item, converted from a null entry, is reused as
 * a lookup key, with its jid set before each removal or index search. isVisible decides whether an
 * entry is listed, using two flags fixed at construction.
 */
package unnamed;

import com.renlano.client.android.fragments.PickContactDialog;
import com.renlano.client.android.services.messaging.IRosterEntry;

/**
 * Keeps a ContactsAdapter in step with roster events, showing only entries that pass isVisible.
 */
public final class RosterContactsAdapter extends RosterListenerBase {
   public final ContactsAdapter adapter;
   public final boolean showOnline;
   public final boolean showHidden;
   public final ContactItem presenter;
   public final RosterEntryConverter filter;

   public RosterContactsAdapter(ContactsAdapter adapter, RosterEntryConverter filter, boolean showOnline, boolean showHidden) {
      this.showOnline = showOnline;
      this.showHidden = showHidden;
      this.adapter = adapter;
      this.filter = filter;
      ContactItem item = filter.convert((IRosterEntry) null);
      this.presenter = item;
   }

   /**
    * With showOnline set, an entry needs BOTH subscription. With showHidden set, it needs a
    * presence with at least one resource. With neither flag set, every entry passes.
    */
   public final boolean isVisible(IRosterEntry entry) {
      boolean ord = false;
      if ( (!this.showOnline || entry.subscription == SubscriptionType.BOTH )
              && (!this.showHidden || (entry != null && entry.presence != null && !entry.presence.resources.isEmpty())) ) {
         ord = true;
     }

      return ord;
   }

   public final void showContact(IRosterEntry entry) {
      if (isVisible(entry)) {
         ContactItem item = this.filter.convert(entry);
         AppUtils.insertOrUpdate(this.adapter, item);
      } else {
         SortOrder comparator = PickContactDialog.onlineFirstOrder;
         String nickname = entry.nickname;
         ContactItem presenter = this.presenter;
         presenter.setJid(entry.jid);
         this.adapter.removeItem(presenter);
      }

   }

   @Override
   public final void onEntryRemoved(IRosterEntry entry) {
      String jid = entry.jid;
      ContactItem presenter = this.presenter;
      presenter.setJid(jid);
      adapter.removeItem(presenter);
   }

   @Override
   public final void onEntryChanged(int flags, IRosterEntry data) {
      ContactsAdapter viewGrp = this.adapter;
      String jid = data.jid;
      ContactItem presenter = this.presenter;

      presenter.setJid(jid);
      int idx = viewGrp.indexOfItem(presenter);
      // An entry already listed is updated in place: its stored item takes the new roster entry
      // and is reinserted or removed according to visibility. An entry not yet listed goes through
      // showContact.
      if (idx >= 0) {
         presenter = (ContactItem) viewGrp.getItem(idx);
         presenter.setRosterEntry(data);
         if (isVisible(data)) {
            AppUtils.insertOrUpdate(viewGrp, presenter);
         } else {
            SortOrder comparator = PickContactDialog.onlineFirstOrder;
            viewGrp.removeItem(presenter);
         }

         // Mask 5 tests bits 0 and 2, and either bit invalidates the item, even one that was just
         // removed.
         if ((flags & 5) != 0) {
            presenter.invalidate();
         }
      } else {
         this.showContact(data);
      }

   }

   @Override
   public final void onEntryAdded(IRosterEntry data) {
      this.showContact(data);
   }

   @Override
   public final void onEntryUpdated(IRosterEntry data) {
      this.showContact(data);
   }
}
