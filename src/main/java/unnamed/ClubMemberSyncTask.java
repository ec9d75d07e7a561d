/*
 * Saves a club's profile and then reconciles its member list through the club service, returning a
 * ClubSaveResult. loadFromService creates or updates the club when hasChanges is set. It turns a
 * failed or unconfirmed call into a formatted error message, and on success runs syncMembers,
 * which diffs the two member lists into transferClubCoins calls.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.text.format.Time;

import com.renlano.client.android.app.activities.ClubProfileEditActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.clubs.IClubMemberInfo;

import java.util.ArrayList;
import java.util.Iterator;

public final class ClubMemberSyncTask extends ClubServiceTask {
   public ArrayList originalMembers;
   public String clubName;
   public String clubDescription;
   public String clubUrl;
   public SubscriptionPeriod settings;
   public ArrayList updatedMembers;
   public boolean hasChanges;


   public ClubMemberSyncTask(Context context, AppService2 appService, long clubId) {
      super(context, appService, clubId);
   }

   @Override
   public final Object loadFromService() {
      ClubSaveResult result = new ClubSaveResult();
      Context ctx = this.getContext();
      long currentClubId = this.clubId;
      // A club id of 0 means the club does not exist yet; this picks between the create wording
      // and the save wording of the error messages.
      boolean isNewClub = currentClubId == 0L;
      ProtoParcelable clubData = null;

      if (this.hasChanges) {
         try {
            // A RemoteException leaves clubData null and changed false, and the next branch treats
            // that as a failure.
            clubData = ((ClubService)this.service).createOrUpdateClub(currentClubId, this.clubName, this.clubDescription, this.clubUrl, AppUtils.numberOrZero(this.settings));
            result.changed = true;
         } catch (RemoteException e) {
         }
      }


      if(this.hasChanges && clubData == null) {
         // the update call failed; the fallback message is set below
      } else if(this.hasChanges && !UserClubsEventHandler.isConfirmed(((CreateOrUpdateClubResponseMessage)clubData.message).result)) {
         // Reached when the service answered but did not confirm; the service's own description
         // fills the message format.
         int messageId = ClubProfileEditActivity.MODE_NONE;
         if (!isNewClub) {
            messageId = R.string.club_save_failed_format;
         } else {
            messageId = R.string.club_create_failed_format;
         }

         result.errorMessage = ctx.getString(messageId, new Object[]{((CreateOrUpdateClubResponseMessage)clubData.message).result.description});
      } else {
         result.success = true;

         try {
            if (isNewClub) {
               // A new club takes its id from the response, so syncMembers works on the created
               // club.
               this.clubId = ((CreateOrUpdateClubResponseMessage)clubData.message).clubId;
            }
            boolean changed = result.changed;
            // Changed stays true if either the club update or the member sync changed something.
            result.changed = changed | this.syncMembers();
         } catch (RemoteException e) {
            // A RemoteException during the member sync marks the whole save as failed, even when
            // the club update succeeded.
            result.success = false;
         }
      }

      // A failure with no service description gets the generic create or save message, formatted
      // with an empty string.
      if (!result.success && result.errorMessage == null) {
         int mode = ClubProfileEditActivity.MODE_NONE;
         int messageId;
         if (!isNewClub) {
            messageId = R.string.club_save_failed_format;
         } else {
            messageId = R.string.club_create_failed_format;
         }

         result.errorMessage = ctx.getString(messageId, new Object[]{""});
      }

      return result;
   }

   /**
    * Members found only in originalMembers get transferClubCoins code 3, and those found only in
    * updatedMembers get code 2; removeAll compares them with equals. For original [A, B] and
    * updated [B, C], A gets 3 and C gets 2, then unsubscribeClub runs and the method returns true.
    * When updatedMembers is null, nothing is sent and it returns false.
    */
   public final boolean syncMembers() throws RemoteException {
      ClubService club = (ClubService)this.service;
      boolean shouldUnsubscribe = false;
      ArrayList rejectedItems;
      ArrayList approvedItems;
      IClubMemberInfo item;
      if (this.updatedMembers != null) {
         if (this.originalMembers != null) {
            rejectedItems = new ArrayList(this.originalMembers);
            rejectedItems.removeAll(this.updatedMembers);
            Time time = AppUtils.time;

            // The loop update sets the flag after each member it processes, so the flag ends true
            // only when the list was non-empty.
            for (Iterator iterator = rejectedItems.iterator(); iterator.hasNext(); shouldUnsubscribe = true) {
               item = (IClubMemberInfo) iterator.next();
               club.transferClubCoins(3, this.clubId, ((OptionsMessage)item.message).timestamp);
            }
         }

         // With no originalMembers, every updated member counts as added.
         approvedItems = new ArrayList(this.updatedMembers);
         if (this.originalMembers != null) {
            approvedItems.removeAll(this.originalMembers);
         }

         Time time = AppUtils.time;

         for (Iterator iterator = approvedItems.iterator(); iterator.hasNext(); shouldUnsubscribe = true) {
            item = (IClubMemberInfo) iterator.next();
            club.transferClubCoins(2, this.clubId, ((OptionsMessage)item.message).timestamp);
         }
      }

      if (shouldUnsubscribe) {
         club.unsubscribeClub(this.clubId);
      }

      return shouldUnsubscribe;
   }
}
