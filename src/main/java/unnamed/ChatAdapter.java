package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.Filter;
import android.widget.TextView;

import com.renlano.client.android.services.messaging.IMessage;

/**
 * The messages of a table's chat, one TextView row each: "sender: text" for players, the text
 * alone for the table's own notices. The filter set by the screen decides which messages show.
 */
public final class ChatAdapter extends BaseListAdapter {
    public ChatMessageListener listener;
    public boolean disableAntialiasing;
    public Filter filter;
    public Object callback;

    public ChatAdapter(Context context, int itemLayoutId) {
        super(context, itemLayoutId);
    }

    @Override
    public Filter getFilter() {
        return filter != null ? filter : super.getFilter();
    }

    @Override
    public void bindView(int position, View view, Object item) {
        TextView text = (TextView) (view instanceof TextView ? view : view.findViewById(android.R.id.text1));
        if (text == null) {
            return;
        }
        if (disableAntialiasing) {
            text.setPaintFlags(text.getPaintFlags() & ~Paint.ANTI_ALIAS_FLAG);
        }
        text.setText(format(item));
    }

    public static CharSequence format(Object item) {
        if (!(item instanceof IMessage)) {
            return String.valueOf(item);
        }
        IMessage message = (IMessage) item;
        if (message.state == OwnerType.SYSTEM || StringUtils.isEmpty(message.sender)) {
            return message.body;
        }
        return message.sender + ": " + message.body;
    }
}
