/*
 * Shows one home-ad banner as a pager page. It inflates a row holding a banner image and a
 * progress bar, and reads the parcelable stored under "banner" in its arguments. It then asks the
 * image view to load that banner's image at screen width by a third of it. The image service
 * reaches the view at view creation with whatever is held then, and again when the app service
 * binds; unbinding clears it. Image load callbacks toggle the progress bar, and a click asks the
 * app service to show a remote dialog carrying the same banner.
 */
package com.renlano.client.android.fragments;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.AppServiceFragment;
import com.renlano.client.android.app.activities.PendingHomeAdsDialogFragment;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.ads.IHomeAdsBanner;
import com.renlano.client.android.views.ImageServiceView;

import unnamed.AppService2;
import unnamed.AvatarLoadListener;
import unnamed.HomeAdsBannerMessage;
import unnamed.ImageService;
import unnamed.EventFormatter;

public class HomeAdsFragment$HomeAdsViewPagerAdapter$BannerFragment extends AppServiceFragment
        implements View.OnClickListener, AvatarLoadListener
{
    public ImageService imageService;
    public ImageServiceView bannerImage;
    public ProgressBar progressBar;

    @Override
    public final void onServiceUnbound()
    {
        // Clears the view's service first and then the fragment's own references, undoing what
        // onServiceBound set.
        bannerImage.setImageService(null);
        imageService = null;
        appService = null;
    }

    @Override
    public final void onServiceBound(AppService2 appService)
    {
        this.appService = appService;
        // On a RemoteException, imageService keeps its previous value and the view is left
        // unchanged; nothing is reported.
        try {
            imageService = appService.getImageService();
            bannerImage.setImageService(imageService);
        } catch (RemoteException e) {
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View v = inflater.inflate(R.layout.home_ads_list_row, container, false);
        progressBar = (ProgressBar) v.findViewById(android.R.id.progress);

        bannerImage = (ImageServiceView) v.findViewById(R.id.bannerImage);
        // This passes the image service held now, which is null if the service is not yet bound.
        // onServiceBound sets it again later.
        bannerImage.setImageService(imageService);

        // The banner comes only from the arguments. With no banner, the view gets no size or image
        // id, but both listeners are still attached.
        IHomeAdsBanner banner = getArguments().getParcelable("banner");
        if (banner != null) {
            BaseApplication app = getBaseApplication();
            // The height is a third of the width, so a 1080-pixel-wide screen requests 1080 by
            // 360, the same ratio as the carousel's root view.
            bannerImage.setImageSize(app.getScreenWidth(), app.getScreenWidth() / 3);
            bannerImage.setImageId(((HomeAdsBannerMessage) banner.message).imageId);
        }
        // Load start and finish reach the two callbacks at the bottom, which show and hide the
        // progress bar.
        bannerImage.setImageLoadListener(this);

        bannerImage.setOnClickListener(this);

        return v;
    }

    @Override
    public final void onClick(View v)
    {
        Bundle arguments = null;
        // The banner is read again from the arguments instead of being kept from onCreateView.
        // With none, the click does nothing.
        IHomeAdsBanner banner = getArguments().getParcelable("banner");
        if (banner != null) {
            arguments = new Bundle();
            arguments.putParcelable("banner", banner);

            try {
                // Without a bound service the click is ignored, and a RemoteException from the
                // call is swallowed.
                if (appService != null) {
                    // The dialog is named by its class name. It receives the banner in its
                    // arguments plus the banner message's title and description.
                    appService.showRemoteDialog(
                            PendingHomeAdsDialogFragment.class.getName(),
                            arguments,
                            ((HomeAdsBannerMessage) banner.message).title,
                            ((HomeAdsBannerMessage) banner.message).description,
                            EventFormatter.getDialogId(6),
                            Long.MAX_VALUE);
                }
            } catch (RemoteException e) {
            }
        }
    }

    @Override
    public final void onImageLoadStarted()
    {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onImageLoadFinished()
    {
        progressBar.setVisibility(View.GONE);
    }
}
