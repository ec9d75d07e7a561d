package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.tournaments.ITournamentInfo;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Reading of tournament parameters and the texts built from them. A tournament describes its
 * rules as named parameters ("rebuys", "addons", "breakduration", "maxmembers", "feecashname",
 * "prizecashname", "shootoutround", ...); ITournamentInfo keeps them in pointsRecords. A
 * parameter's number is its details value, its text its description.
 */
public final class TournamentUtils {

    public static final String CHIPS = "chips";
    public static final String JM = "jm";
    /** "feetype" of a tournament paid with money. */
    public static final int FEE_MONEY = 1;
    /** "feetype" of a tournament paid with a ticket. */
    public static final int FEE_TICKET = 2;

    private TournamentUtils() {
    }

    /**
     * Returns the parameter with the given name from a list of parameters, or null.
     */
    public static ParameterMessage2 findParameter(String name, Collection params) {
        if (params == null || name == null) {
            return null;
        }
        for (Iterator it = params.iterator(); it.hasNext();) {
            Object item = it.next();
            if (item instanceof ParameterMessage2 && name.equals(((ParameterMessage2) item).name)) {
                return (ParameterMessage2) item;
            }
        }
        return null;
    }

    /**
     * Returns the tournament's parameter with the given name, or null when the tournament has no
     * such parameter.
     */
    public static ParameterMessage2 getParameter(ITournamentInfo info, String name) {
        if (info == null || info.pointsRecords == null) {
            return null;
        }
        return findParameter(name, info.pointsRecords.values());
    }

    /**
     * The number held by a parameter, or null when it is absent or has no number.
     */
    public static Integer intValueOf(ParameterMessage2 param) {
        if (param == null || !param.hasDetails || param.details == null) {
            return null;
        }
        return param.details.value;
    }

    /**
     * The text held by a parameter, or null when it is absent or has no text.
     */
    public static String textValueOf(ParameterMessage2 param) {
        if (param == null || !param.hasDescription) {
            return null;
        }
        return param.description;
    }

    public static Integer getIntParameter(ITournamentInfo info, String name) {
        return intValueOf(getParameter(info, name));
    }

    public static String getStringParameter(ITournamentInfo info, String name) {
        return textValueOf(getParameter(info, name));
    }

    /**
     * A tournament has breaks when it defines a break of positive duration (minutes).
     */
    public static boolean hasBreaks(ITournamentInfo info) {
        Integer duration = getIntParameter(info, "breakduration");
        return duration != null && duration.intValue() > 0;
    }

    /**
     * A tournament allows rebuys when it defines a positive number of rebuys.
     */
    public static boolean hasRebuys(ITournamentInfo info) {
        ParameterMessage2 rebuys = getParameter(info, "rebuys");
        if (rebuys == null) {
            return false;
        }
        Integer count = intValueOf(rebuys);
        // a rebuys parameter without a number means unlimited rebuys
        return count == null || count.intValue() > 0;
    }

    /**
     * The name of a tournament's category: the last (narrowest) name of its category path, or
     * fallback when the path has no name.
     */
    public static String getCategoryName(Context context, List path, String fallback) {
        if (path != null) {
            for (int i = path.size() - 1; i >= 0; i--) {
                Object name = path.get(i);
                if (name != null && !StringUtils.isEmpty(name.toString())) {
                    return name.toString();
                }
            }
        }
        return fallback;
    }

    /**
     * The title of a subscription to the tournaments of a category: the wider names of the
     * category path (all but the last, which the category name shows), joined by " / ". Kind 0 is
     * no subscription and gives an empty title.
     */
    public static String getSubscriptionTitle(Context context, List path, int subscriptionKind) {
        if (subscriptionKind == 0 || path == null) {
            return "";
        }
        StringBuilder title = new StringBuilder();
        for (int i = 0; i < path.size() - 1; i++) {
            Object name = path.get(i);
            if (name == null || StringUtils.isEmpty(name.toString())) {
                continue;
            }
            if (title.length() > 0) {
                title.append(" / ");
            }
            title.append(name);
        }
        return title.toString();
    }

    /**
     * Member limit of a tournament from its parameters list ("maxmembers"), or null.
     */
    public static Integer getMaxMembers(List params) {
        return intValueOf(findParameter("maxmembers", params));
    }

    /**
     * Planned start (epoch millis) from a parameters list ("starttime", seconds), or 0.
     */
    public static long getStartTime(List params) {
        Integer start = intValueOf(findParameter("starttime", params));
        return start == null ? 0L : start.longValue() * 1000L;
    }

    /**
     * Currency of the prizes ("chips" or "jm"); chips when the tournament does not say.
     */
    public static String getPrizeCashName(ITournamentInfo info) {
        String name = getStringParameter(info, "prizecashname");
        return StringUtils.isEmpty(name) ? CHIPS : name;
    }

    /**
     * Small icon of a currency: JM or chips.
     */
    public static int getCurrencyIcon(String cashName) {
        return JM.equals(cashName) ? R.drawable.ic_jm : R.drawable.ic_prize_chips;
    }

    /**
     * Display name of a currency as the cashier shows it.
     */
    public static String getCashDisplayName(Context context, String cashName) {
        return context.getString(JM.equals(cashName) ? R.string.jm_cash_name : R.string.cash_name);
    }

    /**
     * The entry fee with its currency sign ("**" is replaced by the currency icon), or null when
     * the tournament is free.
     */
    public static String getFeeText(Context context, List params, long feeAmount) {
        if (feeAmount <= 0) {
            return null;
        }
        ParameterMessage2 extra = findParameter("fee", params);
        Integer extraFee = intValueOf(extra);
        StringBuilder text = new StringBuilder(StringUtils.numberFormat.format(feeAmount));
        if (extraFee != null && extraFee.intValue() > 0) {
            text.append('+').append(StringUtils.numberFormat.format(extraFee.longValue()));
        }
        return text.toString();
    }

    /**
     * Currency of a tournament's entry fee ("chips" or "jm"); chips when the tournament does
     * not say.
     */
    public static String getFeeType(ITournamentInfo info) {
        String name = getStringParameter(info, "feecashname");
        return StringUtils.isEmpty(name) ? CHIPS : name;
    }

    /**
     * How a tournament's entry is paid: FEE_MONEY, FEE_TICKET, or 0 when it is free.
     */
    public static int getFeeTypeCode(ITournamentInfo info) {
        Integer type = getIntParameter(info, "feetype");
        return type == null ? 0 : type.intValue();
    }

    /**
     * Players of a tournament as the list shows them: "count" or "count/max" when the
     * parameters give a member limit.
     */
    public static String getPlayersText(Context context, List params, int playersCount) {
        Integer max = getMaxMembers(params);
        if (max == null || max.intValue() <= 0) {
            return String.valueOf(playersCount);
        }
        return playersCount + "/" + max;
    }

    /**
     * Descriptor of the award a tournament gives ("cup", "bracelet", ...), or null.
     */
    public static String getAwardDescriptor(ITournamentInfo info) {
        return getStringParameter(info, "award");
    }

    /**
     * Drawable of an award descriptor: the drawable named "award_<descriptor>", or 0 when there
     * is none.
     */
    public static int getAwardIcon(String descriptor) {
        if (StringUtils.isEmpty(descriptor)) {
            return 0;
        }
        try {
            return R.drawable.class.getField("award_" + descriptor.toLowerCase()).getInt(null);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Title of a tournament as the prize rows show it: its "title" parameter or its name.
     */
    public static String getTitle(ITournamentInfo info) {
        String title = getStringParameter(info, "title");
        if (StringUtils.isEmpty(title) && info != null) {
            title = ((TournamentData) info.message).name;
        }
        return title;
    }

    public static String getSubtitle(ITournamentInfo info) {
        return getStringParameter(info, "subtitle");
    }

    /**
     * Extra prizes given with the money prize, from "prizeoptions" (names separated by ';').
     */
    public static String[] getPrizeOptions(ITournamentInfo info) {
        String options = getStringParameter(info, "prizeoptions");
        if (StringUtils.isEmpty(options)) {
            return null;
        }
        return options.split(";");
    }

    /**
     * Builds the text of a prize place: the amount with the currency icon marker "**", the
     * additional prize and the options, joined by the separator. Amount and cash name of the
     * details win over the place's own when given.
     */
    public static SpannableStringBuilder formatPrize(Context context, TelemetryEvent place, String cashName,
            String additionalCashName, String detailsAmount, String detailsCashName, String[] options,
            String prefix, String separator, boolean withIcons) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        if (prefix != null) {
            text.append(prefix);
        }
        String amount = detailsAmount != null ? detailsAmount
                : (place != null ? StringUtils.numberFormat.format(place.timestamp) : null);
        String currency = detailsCashName != null ? detailsCashName : cashName;
        if (amount != null) {
            text.append(amount);
            if (withIcons) {
                text.append(" **");
                StringUtils.replaceWithSpan(text, "**", new ImageClickListener(context, getCurrencyIcon(currency), 1));
            } else if (currency != null) {
                text.append(' ').append(getCashDisplayName(context, currency));
            }
        }
        if (!StringUtils.isEmpty(additionalCashName)) {
            if (text.length() > 0) {
                text.append(separator);
            }
            text.append(additionalCashName);
        }
        if (options != null) {
            for (String option : options) {
                if (StringUtils.isEmpty(option)) {
                    continue;
                }
                if (text.length() > 0) {
                    text.append(separator);
                }
                text.append(option.trim());
            }
        }
        return text;
    }
}
