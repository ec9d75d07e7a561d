/*
 * Receives home-ad banner events over Binder and applies them to HomeAdsFragment and its pager
 * adapter. onTransact decodes each call code and posts the work to a Handler, so fragment and
 * adapter changes move off the binder thread. addBanner performs the actual insertion of a banner
 * fragment.
 */
package unnamed;

import android.app.Fragment;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;

import com.renlano.client.android.fragments.HomeAdsFragment;
import com.renlano.client.android.fragments.HomeAdsFragment$HomeAdsViewPagerAdapter$BannerFragment;
import com.renlano.client.android.services.ads.IHomeAdsBanner;

import java.util.List;

public final class HomeAdsListenerStub extends Binder implements HomeAdsCallback {
    public final HomeAdsFragment fragment;
    public final AvatarPagerAdapter adapter;
    public final Handler handler;

    public HomeAdsListenerStub(HomeAdsFragment fragment, AvatarPagerAdapter adapter) {
        super();
        // Registering this object under the descriptor lets an in-process queryLocalInterface
        // return it directly instead of a proxy.
        this.attachInterface(this, "com.renlano.client.android.services.ads.aidl.HomeAdsListener");
        this.fragment = fragment;
        this.adapter = adapter;
        // The no-argument Handler binds to the looper of the constructing thread, so the stub must
        // be built on a thread that has one.
        this.handler = new Handler();
    }

    /**
     * Shows the fragment's view if one exists, wraps the banner in a new BannerFragment under the
     * argument key "banner", appends it and refreshes the adapter, then notifies the fragment. It
     * touches views directly, so it belongs on the UI thread.
     */
    public final void addBanner(IHomeAdsBanner banner) {
        HomeAdsFragment fragment = this.fragment;
        View view = fragment.getView();
        if(view != null) {
            view.setVisibility(View.VISIBLE);
        }
        AvatarPagerAdapter adapter = this.adapter;
        Fragment bannerFragment = new HomeAdsFragment$HomeAdsViewPagerAdapter$BannerFragment();
        Bundle args = new Bundle();
        args.putParcelable("banner", banner);
        bannerFragment.setArguments(args);
        adapter.items.add(bannerFragment);
        adapter.notifyDataSetChanged();
        fragment.onBannersChanged();
    }

    @Override
    public final void setBanner(IHomeAdsBanner banner) {
        this.handler.post(new FragmentTaskRunnable(this, banner));
    }

    @Override
    public final void onBannersLoaded(List banners) {
        this.handler.post(new FragmentTaskRunnable(this, banners));
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final void onClose() {
    }

    @Override
    public final boolean onTransact(int id, Parcel parcel0, Parcel parcel1, int flags) throws RemoteException {
        // Call codes from 1 to 0xFFFFFF must carry this descriptor; on a mismatch enforceInterface
        // throws before any case runs.
        if(id >= 1 && id <= 0xFFFFFF) {
            parcel0.enforceInterface("com.renlano.client.android.services.ads.aidl.HomeAdsListener");
        }
        // This code asks for the interface descriptor and is answered without a descriptor check
        // or an exception header.
        if(id == 0x5F4E5446) {
            parcel1.writeString("com.renlano.client.android.services.ads.aidl.HomeAdsListener");
            return true;
        }

        switch(id) {
        case 1: {
            this.onBannersLoaded(parcel0.createTypedArrayList(IHomeAdsBanner.CREATOR));
            parcel1.writeNoException();
            return true;
        }
        case 2: {
            // A leading int of 0 means no banner was sent, and setBanner then receives null.
            this.setBanner(parcel0.readInt() != 0 ? IHomeAdsBanner.CREATOR.createFromParcel(parcel0) : null);
            parcel1.writeNoException();
            return true;
        }
        case 3: {
            this.handler.post(new HomeAdsListenerTask(this));
            parcel1.writeNoException();
            return true;
        }
        // Code 4 is acknowledged with an empty reply and no other action.
        case 4: {
            parcel1.writeNoException();
            return true;
        }
        default: {
            return super.onTransact(id, parcel0, parcel1, flags);
        }
        }
    }
}
