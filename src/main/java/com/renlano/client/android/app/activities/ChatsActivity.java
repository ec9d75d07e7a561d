/*
 * Runs the chat screen, which has a horizontal roster of contacts, a chat list driven by a
 * ChatController and a bottom bar with the message editor and the send, add-contact and smile
 * buttons. onCreate builds the roster adapter, controller and listeners. onServiceBound fetches
 * the storage service that sendChatMessage needs. An ACTION_OPEN_CHAT intent or a picked contact
 * opens that chat through a ChatOpenTask run via runOnUiThread, then selects the contact's roster
 * row. onDataChanged enables the bottom bar only while the roster has entries. The keyboard
 * tracker starts listening in onResume, detaches in onPause and drops its references in onDestroy.
 */
package com.renlano.client.android.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ListView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.PickContactDialog;
import com.renlano.client.android.fragments.PickSmileDialog;
import com.renlano.client.android.services.messaging.IRosterEntry;

import it.sephiroth.android.library.widget.HListView;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.KeyboardLayoutTracker;
import unnamed.ChatRosterAdapter;
import unnamed.ChatController;
import unnamed.ContactPickListener;
import unnamed.ClubMembersCallback;
import unnamed.IStorageService;
import unnamed.MultiRoleHolder;
import unnamed.MessageSendTask;
import unnamed.MessageSendListener;
import unnamed.ChatOpenTask;
import unnamed.ChatContact;
import unnamed.SpanResources;
import unnamed.LayoutChangeListener;
import unnamed.MessageEditorWatcher;
import unnamed.RosterSorter;
import unnamed.TypedDelegate;
import unnamed.ViewMessageHandler;
import unnamed.AppService2;
import unnamed.StringUtils;
import unnamed.ViewUtils;
import unnamed.AppUtils;

public class ChatsActivity extends BaseAppServiceActivity implements ContactPickListener, ClubMembersCallback {

    public static final int defaultValue = 0;

    /**
     * Shared with chatController, which gets the same instance in onCreate.
     */
    public ChatRosterAdapter rosterAdapter;
    public ChatController chatController;

    /**
     * Stays null until the service is bound, and again after unbinding; sendChatMessage does
     * nothing while it is null.
     */
    public IStorageService chatService;
    public EditText messageEditor;
    public View bottomBar;

    public KeyboardLayoutTracker layoutListener;

    public MultiRoleHolder smileHelper;

    /**
     * Dispatches by view id; the three ids match those passed to findClickableView in onCreate.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.sendMessage) {
            sendChatMessage();
        } else if (id == R.id.addContact) {
            PickContactDialog.newInstance(false).show(getFragmentManager(), "pick_contact_dialog");
        } else if (id == R.id.pickSmile) {
            // The dialog gets smileHelper, which onCreate built around messageEditor.
            new PickSmileDialog(smileHelper).show(getFragmentManager(), "pick_smile");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Soft input mode is set before the content view is inflated, so the window flags are in
        // place for the first layout.
        setSoftInputMode();
        setContentView(R.layout.chats);

        // Only constructed here; it starts listening in onResume.
        layoutListener = new KeyboardLayoutTracker(this);

        bottomBar = findViewById(R.id.bottomBar);

		rosterAdapter = new ChatRosterAdapter(this, R.layout.contact_item);
		// The adapter's change listener is this activity, which implements onDataChanged to enable
		// or disable the bottom bar.
		rosterAdapter.owner = this;
		rosterAdapter.sorter = new RosterSorter(rosterAdapter, 0);
		rosterAdapter.changeListener = this;

        HListView roster = (HListView) findViewById(R.id.roster);
        roster.setOnItemClickListener(new TypedDelegate(this, 7));
        // The empty view shows in place of the roster while the adapter has no items.
        roster.setEmptyView(findViewById(android.R.id.empty));
        roster.setAdapter(rosterAdapter);

        messageEditor = (EditText) findViewById(R.id.messageEditor);
        messageEditor.setOnEditorActionListener(new MessageSendListener(this, 0));
        messageEditor.addTextChangedListener(new MessageEditorWatcher(messageEditor));

        // Must come after messageEditor is found, because the holder is built with that editor
        // instance.
        smileHelper = new MultiRoleHolder(3, messageEditor, new SpanResources(this));

        ListView chatView = (ListView) findViewById(R.id.chat);
        // The controller is filled field by field, and every field is set before addListener
        // registers it, so it is never registered half built. chats starts empty and emptyContact
        // has a null jid and name.
        ChatController controller = new ChatController();
        controller.chats = new HashMap<>();
        controller.messageHandler = new ViewMessageHandler(controller, 1);
        controller.emptyContact = new ChatContact(null, null);
        controller.activity = this;
        controller.rosterAdapter = rosterAdapter;
        controller.chatView = chatView;
        controller.rosterView = roster;
        chatController = controller;
        addListener(controller);

        findClickableView(R.id.sendMessage);
        findClickableView(R.id.addContact);
        findClickableView(R.id.pickSmile);

        // Runs once so the bottom bar starts enabled or disabled to match the roster's current
        // contents.
        onDataChanged();
    }

    @Override
    public final void onResume() {
        // Listening starts on every resume and stops in onPause, so the pair must stay balanced.
        layoutListener.startListening();
        super.onResume();
    }

    @Override
    public final void onPause() {
        // ViewTreeObserver throws IllegalStateException when used after it stops being alive, so
        // the listener is removed only from a live observer.
        if (((ViewTreeObserver) layoutListener.viewTreeObserver).isAlive()) {
            ((ViewTreeObserver) layoutListener.viewTreeObserver)
                    .removeOnGlobalLayoutListener((LayoutChangeListener) layoutListener.globalLayoutListener);
        }
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        // Clearing these references keeps the tracker from holding the destroyed activity and its
        // views.
        layoutListener.activity = null;
        layoutListener.contentView = null;
        layoutListener.viewTreeObserver = null;
        super.onDestroy();
    }

    @Override
    public final void onServiceBound(AppService2 service) {
        super.onServiceBound(service);
        // If getStorageService throws RemoteException, the error is logged, chatService keeps its
        // previous value and the chat-open handling below still runs.
        try {
            chatService = service.getStorageService();
        } catch (RemoteException e) {
            Log.e("ChatsActivity", "Could not get storage service", e);
        }

        Intent intent = getIntent();
        String action = intent.getAction();
        // endsWith matches any action that ends in this suffix, whatever prefix it carries.
        if (action.endsWith("ACTION_OPEN_CHAT")) {
            String contactJid = intent.getStringExtra("contactJid");
            String contactName = intent.getStringExtra("contactName");
            ChatContact contact = new ChatContact(contactJid, contactName);
            // runOnUiThread runs the task at once when already on the UI thread, and otherwise
            // queues it.
            chatController.activity.runOnUiThread(new ChatOpenTask(chatController, contact, true, 0));
            // indexOf returns -1 when the contact is not in the roster, and that -1 is passed to
            // setSelectedPosition as is.
            int position = rosterAdapter.items.indexOf(contact);
            rosterAdapter.setSelectedPosition(position);
        }
    }

    @Override
    public final void onServiceUnbound() {
        super.onServiceUnbound();
        chatService = null;
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String action = intent.getAction();
        // Same handling as in onServiceBound, but for an intent delivered to a running instance.
        // getIntent() is not updated here, so a later onServiceBound still reads the original
        // intent.
        if (action.endsWith("ACTION_OPEN_CHAT")) {
            String contactJid = intent.getStringExtra("contactJid");
            String contactName = intent.getStringExtra("contactName");
            ChatContact contact = new ChatContact(contactJid, contactName);
            chatController.activity.runOnUiThread(new ChatOpenTask(chatController, contact, true, 0));
            int position = rosterAdapter.items.indexOf(contact);
            rosterAdapter.setSelectedPosition(position);
        }
    }

    @Override
    public final void onContactPicked(IRosterEntry entry, Bundle extraData) {
        // A null entry means nothing was picked, and it is ignored.
        if (entry != null) {
            ChatContact contact = new ChatContact(entry.jid, entry.nickname);
            chatController.activity.runOnUiThread(new ChatOpenTask(chatController, contact, true, 0));
            int position = rosterAdapter.items.indexOf(contact);
            rosterAdapter.setSelectedPosition(position);
        }
    }

    /**
     * Both orientations keep the keyboard hidden at start. In portrait the window resizes around
     * the keyboard, and in landscape it pans instead.
     */
    private void setSoftInputMode() {
        boolean isPortrait = AppUtils.isPortrait(this);
        if (isPortrait) {
            getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        } else {
            getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN |
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
    }

    /**
     * Sends only if three conditions hold: a service is bound, the text is non-empty and a chat is
     * open. Otherwise it silently does nothing. The editor text is passed to MessageSendTask and
     * is not cleared here.
     */
    public final void sendChatMessage() {
        if (chatService != null) {
            String messageText = messageEditor.getText().toString();
            if (!StringUtils.isEmpty(messageText)) {
                if (chatController.currentChat != null) {
                    executeOnAppService(new MessageSendTask(this, chatService, chatController.currentChat, messageText, 0));
                }
            }
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Opens the smile picker only while the editor is enabled, that is, while the roster is
        // non-empty. Returning false tells Android not to show an options menu.
        if (messageEditor.isEnabled()) {
            new PickSmileDialog(smileHelper).show(getFragmentManager(), "pick_smile");
        }
        return false;
    }

    @Override
    public final void onDataChanged() {
        ArrayList<View> availableViews = new ArrayList<View>();
        // Gathers the bottom bar's child views so they can all be toggled together.
        ViewUtils.collectChildren((ViewGroup) bottomBar, availableViews);
        // With 0 roster entries, enabled is false, so the draft text is cleared and every
        // collected control is disabled. With 1 or more entries, all of them are enabled.
        boolean enabled = !rosterAdapter.isEmpty();
        if (!enabled) messageEditor.getText().clear();
        for (View view : availableViews) {
            view.setEnabled(enabled);
        }

    }
}
