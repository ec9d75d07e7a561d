/*
 * Callback that receives an integer together with a club member info object.
 */
package unnamed;

import com.renlano.client.android.services.clubs.IClubMemberInfo;

public interface ClubMemberInfoListener {

    public void onClubMemberInfo(int i, IClubMemberInfo iClubMemberInfo);
}
