/*
 * Formats the blinds of a table the player sits at. formatBlinds takes the PlayerInfo carried by
 * tableInfo and looks up the "sb" and "bb" parameters through readSetting and find. It tries the
 * info's settings first and falls back to its params only for a value that is still missing.
 */
package unnamed;

import android.content.Context;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.gameservice.ITableInfo;

import java.util.List;

/**
 * A table a player sits at, as a row of the player's tables list: the table and its blinds.
 */
public final class PlayerRow {

    public ITableInfo tableInfo;
    public long tableId;

    /**
     * "Blinds sb/bb" from the table's "sb" and "bb" settings; an empty text when the table has
     * none.
     */
    public String formatBlinds(Context context) {
        // The message must be a PlayerInfo or the cast throws; a missing table or message gives an
        // empty text.
        PlayerInfo info = tableInfo != null ? (PlayerInfo) tableInfo.message : null;
        if (info == null) {
            return "";
        }
        Long smallBlind = readSetting(info.settings, "sb");
        Long bigBlind = readSetting(info.settings, "bb");
        if (smallBlind == null || bigBlind == null) {
            // Only a missing blind is looked up in params, so the two values can come from
            // different containers, e.g. sb from settings and bb from params.
            smallBlind = smallBlind != null ? smallBlind : readSetting(info.params, "sb");
            bigBlind = bigBlind != null ? bigBlind : readSetting(info.params, "bb");
        }
        if (smallBlind == null || bigBlind == null) {
            return "";
        }
        return context.getString(R.string.blinds, StringUtils.formatAmount(context, smallBlind, 3),
                StringUtils.formatAmount(context, bigBlind, 3));
    }

    private static Long readSetting(ListContainerMessage settings, String name) {
        if (settings == null) {
            return null;
        }
        Long value = find(settings.entries, name);
        // entries are searched before details; the first value found wins.
        return value != null ? value : find(settings.details, name);
    }

    private static Long find(List items, String name) {
        if (items == null) {
            return null;
        }
        for (Object item : items) {
            if (item instanceof ParameterMessage2) {
                ParameterMessage2 parameter = (ParameterMessage2) item;
                if (name.equals(parameter.name) && parameter.details != null) {
                    ParameterDetails details = parameter.details;
                    // The first parameter with the name and non-null details decides; one with
                    // null details is passed over and the search goes on.
                    return details.hasTime ? details.time : details.value;
                }
            }
        }
        return null;
    }
}
