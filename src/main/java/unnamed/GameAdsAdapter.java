package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renlano.client.android.app.activities.GameAdsDialogFragment;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.ads.IGameAdsInfo;
import com.renlano.client.android.views.ImageServiceView;

import java.util.List;

/**
 * The games of the "more games" dialog, one cell each: the game's picture (from the photo service
 * the fragment holds) and its name. A tap goes to the fragment's itemClickListener with the game's
 * store page as the cell's tag.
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.game_ads_list_item, parent, false);
        view.setOnClickListener(fragment.itemClickListener);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        GameAdMessage ad = (GameAdMessage) ads.get(position);
        holder.itemView.setTag("market://details?id=" + ad.packageName);
        holder.name.setText(ad.name);
        holder.image.setImageService(fragment.gameAdsService);
        holder.image.setImageId(ad.imageId);
    }

    @Override
    public int getItemCount() {
        return ads.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageServiceView image;
        public final TextView name;

        public Holder(View view) {
            super(view);
            image = (ImageServiceView) view.findViewById(R.id.gameImage);
            name = (TextView) view.findViewById(R.id.gameName);
        }
    }
}
