package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.renlano.client.android.helpers.parametermodel.IGeneralizedParameters;
import com.renlano.client.android.helpers.parametermodel.ParameterModelHelper;
import com.renlano.client.android.services.gameservice.IParameter;
import com.renlano.client.android.services.clubs.IClubGameProfile;
import com.renlano.client.android.services.clubs.IClubTournamentProfile;
import com.renlano.client.android.services.clubs.IOperationResult;

import java.util.List;

/**
 * Creates a club tournament through the clubs service (updateClubProfiles): the name, the
 * tournament type, the game and tournament profiles (the chosen values of the game's options and of
 * the tournament's parameters) and the check box's flag. The result is the
 * server's IOperationResult, or null when the call failed.
 */
public final class CreateTournamentTask extends ClubServiceTask {
    public String name;
    public ClubTournamentType gameType;
    public boolean checked;
    /** The game options and the tournament parameters, as the parameters fragment holds them. */
    public List<IGeneralizedParameters> options;
    public List<IGeneralizedParameters> parameters;

    public CreateTournamentTask(Context context, AppService2 appService, long clubId) {
        super(context, appService, clubId);
    }

    @Override
    public Object loadFromService() throws RemoteException {
        return ((ClubService) service).updateClubProfiles(clubId, name, AppUtils.numberOrZero(gameType),
                new IClubGameProfile(profile(new GameProfileMessage(), options)),
                new IClubTournamentProfile(profile(new TournamentProfileMessage(), parameters)), checked);
    }

    /** The profile with the values of these parameters. */
    private static ParameterProfileMessage profile(ParameterProfileMessage profile, List<IGeneralizedParameters> values) {
        List<IParameter> chosen = ParameterModelHelper.toIParameters(values);
        for (IParameter parameter : chosen) {
            profile.parameters.add(parameter.message);
        }
        return profile;
    }
}
