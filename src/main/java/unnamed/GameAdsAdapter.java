package unnamed;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renlano.client.android.app.activities.GameAdsDialogFragment;
import com.renlano.client.android.services.ads.IGameAdsInfo;

import java.util.List;

/**
 * The games of the "more games" dialog, one cell each; a tap goes to the fragment's
 * itemClickListener with the game's store address as the cell's tag.
 */
public final class GameAdsAdapter extends RecyclerView.Adapter<GameAdsAdapter.Holder> {
    public final GameAdsDialogFragment fragment;
    public final List ads;

    public GameAdsAdapter(GameAdsDialogFragment fragment, IGameAdsInfo adsInfo) {
        this.fragment = fragment;
        this.ads = ((GameAdsData) adsInfo.message).ads;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        view.setGravity(Gravity.CENTER);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setOnClickListener(fragment.itemClickListener);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Object ad = ads.get(position);
        String link = "market://details?id=" + String.valueOf(ad);
        holder.itemView.setTag(link);
        ((TextView) holder.itemView).setText(String.valueOf(ad));
    }

    @Override
    public int getItemCount() {
        return ads.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public Holder(TextView view) {
            super(view);
        }
    }
}
