package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;
import android.widget.AdapterView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.views.AvatarView;

/**
 * A list of players with live state (the random online players): each row shows the player's
 * avatar and name and a context menu button; a tap on the row or on its button goes to the
 * click listener with the row's item. The signed-in user's own row (loadFilterId) has no menu.
 */
public abstract class ItemAdapter<T extends ItemAdapter.Item> extends SessionService implements View.OnClickListener {

    /** Hears a tap on a row (the row's view) or on its context menu button (the button). */
    public interface ClickListener<T> {
        void onItemClicked(View view, T item);
    }

    /** A player's row: his chat address, name and friend and ignored state. */
    public abstract static class Item extends BaseRemoteSession {
        public Item(ItemAdapter adapter) {
            super(adapter);
            owner = adapter;
        }

        /** The player's chat address; null while the chat session has not started. */
        public void setChatId(String chatId) {
            setJid(chatId);
        }

        public abstract boolean isFriend();

        public abstract boolean isIgnored();

        @Override
        public boolean isMutualFriend() {
            return isFriend();
        }
    }

    public final long loadFilterId;
    public final ClickListener<T> clickListener;
    public AppService2 appService;
    /** The avatars' pictures, from the bound app service. */
    public ImageService imageService;
    public PrivacyService userService;
    public GameService gameService;
    public GameService playersService;

    public ItemAdapter(Context context, int itemLayoutId, long loadFilterId, ClickListener<T> clickListener) {
        super(context, itemLayoutId);
        this.loadFilterId = loadFilterId;
        this.clickListener = clickListener;
    }

    public void setPlayersService(GameService service) {
        playersService = service;
    }

    /** The bound app service, or null; its messaging service keeps the ignore list. */
    public void setAppService(AppService2 service) {
        appService = service;
        storageService = null;
        imageService = null;
        if (service != null) {
            try {
                imageService = service.getImageService();
                storageService = service.getStorageService();
            } catch (RemoteException e) {
                // no ignore list: nobody counts as ignored
            }
        }
    }

    public void add(T item) {
        addItem(item);
    }

    public abstract void bindView(View view, T item, int position);

    @Override
    public void bindView(int position, View view, Object item) {
        bindView(view, (T) item, position);
    }

    /** Avatar, name and the menu button (none on the user's own row). */
    public void bindItemView(View view, T item, int position) {
        View avatar = view.findViewById(R.id.avatar);
        if (avatar instanceof AvatarView) {
            ((AvatarView) avatar).setUserId(item.userId);
            ((AvatarView) avatar).setImageService(imageService);
        }
        ViewUtils.setText(view, R.id.name, item.getName());
        View menu = view.findViewById(R.id.btn_context_menu);
        if (menu != null) {
            menu.setTag(item);
            menu.setOnClickListener(this);
            menu.setVisibility(item.userId == loadFilterId ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        clickListener.onItemClicked(view, (T) view.getTag());
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        if (item != null && indexOfItem(item) >= 0) {
            clickListener.onItemClicked(view, (T) item);
        }
    }
}
