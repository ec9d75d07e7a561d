/*
 * Runs one small action picked by an integer kind. Each case casts target to the type that kind
 * expects and applies the long value to it. Most kinds remove an item matching the value from a
 * list or adapter and then refresh the view. Others start a table join, store or forward the
 * value, or deliver a gift offer. Kind, target and value are fixed at construction, and argument
 * and flag are read only by the kinds that need them.
 */
package unnamed;

import android.os.RemoteException;

import com.renlano.client.android.app.activities.CashTableEventsListener;
import com.renlano.client.android.app.activities.CashTablesListActivity;
import com.renlano.client.android.app.activities.HandleDeepLinkingActivity;
import com.renlano.client.android.app.activities.TPTournamentsListActivity;
import com.renlano.client.android.app.activities.TournamentInfoActivity;

import java.util.ArrayList;

public final class DispatchRunnable implements Runnable {
   /**
    * The id or amount the action applies; the constructors that take no number leave it at 0.
    */
   public final long value;
   /**
    * Selects the case in run; a kind with no case of its own falls to the default branch.
    */
   public final int kind;
   /**
    * Receiver of the action; its runtime type must match the cast in the kind's case, or run
    * throws ClassCastException.
    */
   public final Object target;
   /** Second object some kinds carry (kind 28: the gift offer). */
   public Object argument;
   /** Flag some kinds carry (kind 28: the gift was given automatically). */
   public boolean flag;

   public DispatchRunnable(Object target, long value, int kind)
   {
      this.kind = kind;
      this.target = target;
      this.value = value;
   }

   /**
    * Builds a runnable for kinds that carry an object rather than a number, with value left at 0.
    */
   public DispatchRunnable(int kind, Object target, Object argument)
   {
      this(target, 0L, kind);
      this.argument = argument;
   }

   /** Kind 28: a gift offer (argument, an IGiftInfo or null) for the GiftInfoView of target. */
   public DispatchRunnable(Object target, Object argument, boolean flag, int kind)
   {
      this(kind, target, argument);
      this.flag = flag;
   }

   /**
    * Every case returns right after its single action, so no case falls through into the next.
    */
   @Override
   public final void run() {
      switch (this.kind) {

          case 0: {
              long id = this.value;
              CashTableEventsListener listener = (CashTableEventsListener) this.target;
              // The entry is built from the id only so it can be passed to removeItem on the
              // listener's queue.
              QueueEntry info = listener.createEntry(id, null);
              listener.queue.removeItem(info);
              CashTablesListActivity.CashTablesListFragment frag = listener.fragment;
              // The list is refreshed only while the listener still holds a fragment.
              if (frag != null) {
                 frag.updateList(true);
              }
              return;
          }

          case 1: {
              ValueHolder holder = (ValueHolder) this.target;
              Object id = holder.value;
              // The new value is boxed so it can be compared with the stored Object, and an equal
              // value changes nothing and notifies no one. For example, with 5 stored and value 7,
              // the holder becomes 7 and its listener, if set, gets onValueChanged(holder, 7).
              if (!Long.valueOf(this.value).equals(id)) {
                 holder.value = this.value;
                 ValueListener listener = holder.listener;
                 if (listener != null) {
                    listener.onValueChanged(holder, this.value);
                 }
              }
              return;
          }

          case 2: {
              RowHolder holder = (RowHolder) this.target;
              // The holder's one item object is re-stamped with this id and passed to removeItem;
              // cases 3, 4, 5 and 8 follow the same pattern.
              RowItem row = holder.item;
              row.id = this.value;
              holder.adapter.removeItem(row);
              holder.adapter.notifyDataSetChanged();
              return;
          }

          case 3: {
              TaskBase task = (TaskBase) this.target;
              ClubMemberEntry member = task.probeEntry;
              member.userId = this.value;// Set user id for member
              task.adapter.removeItem(member);
              task.refreshList();
              return;
          }

          case 4: {
              EntryHolder holder = (EntryHolder) this.target;
              EntryItem entry = holder.item;
              entry.id = this.value;
              holder.adapter.removeItem(entry);
              holder.adapter.notifyDataSetChanged();
              return;
          }

          case 5: {
              ListHolder holder = (ListHolder) this.target;
              ListItem item = holder.item;
              item.id = this.value;
              holder.adapter.removeItem(item);
              holder.adapter.notifyDataSetChanged();
              return;
          }

          case 6: {
              FriendsFeedListenerStub stub = (FriendsFeedListenerStub) this.target;
              FriendsFeedAdapter adapter = stub.feedAdapter;
              ItemRef item = adapter.childItem;
              long id = item.id = this.value;
              int index = 0;
              // find the group that contains the item, -1 if none
              while (true) {
                 ArrayList groups = adapter.groups;
                 if (index >= groups.size()) {
                    index = -1;
                    break;
                 }
                 if (((GroupChildren) groups.get(index)).indexOf(item) != -1) {
                    break;
                 }
                 index++;
              }

              // The item is removed only from the group that held it. That group is dropped when
              // remove succeeds and leaves it with no children, so no empty group stays listed.
              if (index != -1) {
                 item.id = id;
                 if (((GroupChildren) adapter.groups.get(index)).remove(item) && adapter.getChildrenCount(index) == 0) {
                    adapter.groups.remove(index);
                 }
              }

              // The adapter is notified even when no group held the item.
              stub.feedAdapter.notifyDataSetChanged();
              return;
          }

          case 7: {
              HandleDeepLinkingActivity activity = (HandleDeepLinkingActivity) this.target;
              GameService service = activity.serviceInterface;
              // Nothing happens while no service is bound. Otherwise the previous task is handed
              // to execute, the returned task replaces it, and a DelegatingAdapter of kind 19 is
              // passed along.
              if (service != null) {
                 JoinTableTask task = activity.linkDispatcher;
                 activity.linkDispatcher = JoinTableTask.execute(task, this.value, activity, service, new DelegatingAdapter(this, 19), false);
              }
              return;
          }

          case 8: {
              ClubHolder holder = (ClubHolder) this.target;
              ClubInfoHolder info = holder.info;
              info.clubId = this.value;// Set club id for info holder
              holder.adapter.removeItem(info);
              holder.adapter.notifyDataSetChanged();
              return;
          }

          case 9:
              // getGameService may throw RemoteException, which is swallowed, so
              // tournamentEventHandler keeps its earlier value.
              try {
                 TPTournamentsListActivity activity = (TPTournamentsListActivity) this.target;
                 activity.tournamentEventHandler = JoinTableTask.execute(activity.tournamentEventHandler, this.value, activity, activity.service.getGameService(), null, false);
              } catch (RemoteException e) {
              }
              return;

          case 10: {
              TournamentListEventsListenerStub stub = (TournamentListEventsListenerStub) this.target;
              // A TournamentItem built from the id is passed to removeItem, and the filter is then
              // reapplied to the activity's list.
              TournamentItem event = new TournamentItem(this.value);
              stub.listStore.removeItem(event);
              stub.activity.applyFilter();
              return;
          }

          case 11:
              // Same as kind 9 for this activity; a RemoteException leaves joinTableTask
              // unchanged.
              try {
                 TournamentInfoActivity activity = (TournamentInfoActivity) this.target;
                 activity.joinTableTask = JoinTableTask.execute(activity.joinTableTask, this.value, activity, activity.service.getGameService(), null, false);
              } catch (RemoteException e) {
              }
              return;

          case 12: {
              ValueReceiver receiver = (ValueReceiver) this.target;
              receiver.setValue(this.value);
              return;
          }

          case 28: {
              GiftInfoListenerStub stub = (GiftInfoListenerStub) this.target;
              stub.view.onGiftReceived((com.renlano.client.android.services.action.IGiftInfo) this.argument, this.flag);
              return;
          }

          // Every kind without its own case, such as 13 to 27, forwards the value to the host's
          // handler and then clears pending.
          default:
              ((ComponentHost) ((ProviderHolder) this.target).host).getHandler().handle(this.value);
              ((ProviderHolder) this.target).pending = null;
              return;
      }
   }
}
