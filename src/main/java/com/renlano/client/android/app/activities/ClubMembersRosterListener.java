/*
 * Keeps club member rows in step with roster events. Each event looks up the member with the same
 * jid and stores the new roster entry on it, or null on removal, then refreshes the adapter.
 */
package com.renlano.client.android.app.activities;

import com.renlano.client.android.app.activities.ClubMembersListActivity.ClubMembersListFragment;
import com.renlano.client.android.services.messaging.IRosterEntry;

import unnamed.ClubMemberEntry;
import unnamed.AppUtils;
import unnamed.RosterListenerBase;

public final class ClubMembersRosterListener extends RosterListenerBase {

    public final ClubMembersListActivity.ClubMembersListFragment fragment;
    /**
     * A single reusable lookup key whose jid is overwritten before each search, so lookups must
     * not run concurrently.
     */
    public final ClubMemberEntry tmpEntry = new ClubMemberEntry(null, null);

    public ClubMembersRosterListener(ClubMembersListFragment fragment) {
        this.fragment = fragment;
    }

    public ClubMemberEntry updateEntry(IRosterEntry entry, IRosterEntry updatedEntry) {
        tmpEntry.setJid(entry.jid);
        ClubMembersListFragment fr = fragment;
        // When the lookup yields null the event changes nothing and null is returned.
        ClubMemberEntry contact = (ClubMemberEntry) AppUtils.getValueOrNull(fr.memberAdapter, tmpEntry);
        if (contact != null) {
            contact.setRosterEntry(updatedEntry);
            fr.memberAdapter.notifyDataSetChanged();
        }
        return contact;
    }

    @Override
    public void onEntryAdded(IRosterEntry entry) {
        updateEntry(entry, entry);
    }

    @Override
    public void onEntryChanged(int rosterVersion, IRosterEntry entry) {
        updateEntry(entry, entry);
    }

    @Override
    public void onEntryUpdated(IRosterEntry entry) {
        updateEntry(entry, entry);
    }

    @Override
    public void onEntryRemoved(IRosterEntry entry) {
        // Removal keeps the member row but clears its roster entry.
        updateEntry(entry, null);
    }
}
