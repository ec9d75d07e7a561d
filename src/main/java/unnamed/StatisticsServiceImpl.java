package unnamed;

import android.os.Bundle;
import android.util.SparseArray;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.AchievementReceivedCongratulationsDialog;
import com.renlano.client.android.services.statistics.IUserAchievementInfo;

/**
 * The Player Statistics Service (id 18): players' statistics, ratings, tops and top earners
 * places. Its binder is StatisticsServiceStub; requests and answers travel in a ServiceRequest2.
 */
public final class StatisticsServiceImpl extends AppServiceBase {
    // one loader per statistics kind and period ((kind << 16) + period)
    public SparseArray<PlayerStatisticsLoader> statisticsLoaders = new SparseArray<>();
    // one rating task per rank
    public SparseArray<RatingRequestTask> ratingTasks = new SparseArray<>();
    // listeners of top list notifications
    public ListenerList topListNotifier = new ListenerList(0);
    public TopEarnersPlaceNotifier topEarnersNotifier = new TopEarnersPlaceNotifier();

    public StatisticsServiceImpl(AppService appService, int id, String name, boolean authRequired) {
        super(appService, id, name, authRequired);
    }

    /** True when the result reports success (code 1). */
    public static boolean isSuccess(Object result) {
        return isResultOk(result);
    }

    @Override
    public Object createStub() {
        return new StatisticsServiceStub(this);
    }

    @Override
    public ProtoMessage2 parseResponse(ByteBlob data) throws InvalidProtocolBufferMicroException {
        ServiceRequest2 message = new ServiceRequest2();
        message.mergeFrom(data.toByteArray());
        return message;
    }

    /** Answers go to their requests; an achievement the server pushes is congratulated on. */
    @Override
    public boolean handleMessage(ProtoMessage2 message) {
        ProtoMessage2 achievement = castResponse(message, AchievementInfo.class);
        if (achievement == null) {
            return false;
        }
        Bundle args = new Bundle();
        args.putParcelable("achievement", new IUserAchievementInfo(achievement));
        appService.notificationHelper.showDialog(AchievementReceivedCongratulationsDialog.class, args,
                appService.getString(R.string.achievement_received_congratulations_dialog_title), null,
                EventFormatter.getDialogId(9), Long.MAX_VALUE);
        return true;
    }

    @Override
    public void onConnectionClosed() {
        super.onConnectionClosed();
        synchronized (topEarnersNotifier) {
            topEarnersNotifier.topEarners.clear();
        }
    }
}
