/*
 * Background loader that builds one GameDataEntry per id in rowIds, each holding statistics
 * fetched from a remote statistics service for userId and mode. It reads service, rowIds, mode and
 * userId, which callers set before loading starts, and returns the list in id order.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class GameDataLoader extends BaseLoader {
    public AppService2 service;
    public int[] rowIds;
    public int mode;
    public long userId;

    public GameDataLoader(Context context) {
        super(context);
    }

    @Override
    public final Object loadInBackground() {
        List<GameDataEntry> dataEntries = new ArrayList<>();
        AppService2 appService = this.service;
        // With no service or no statistics service, the result is an empty list rather than null.
        if (appService != null) {
            try {
                PlayerStatisticsService playerStatService = appService.getStatisticsService();
                if (playerStatService != null) {
                    int i = 0;
                    while (true) {
                        int[] iArr = this.rowIds;
                        if (i >= iArr.length) {
                            break;
                        }
                        GameDataEntry gameDataEntry = new GameDataEntry();
                        // The final true is passed to every request unchanged; only the row id
                        // varies between iterations.
                        gameDataEntry.payload = playerStatService.getPlayerStatistics(this.userId, this.mode, iArr[i], true);
                        dataEntries.add(gameDataEntry);
                        i++;
                    }
                }
            } catch (RemoteException ignored) {
            }
        }
        // A RemoteException ends the loop but keeps entries already fetched, so a failure on the
        // third id returns the first two.
        return dataEntries;
    }
}
