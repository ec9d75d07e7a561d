/*
 * List adapter for the goods store that draws two kinds of row. The good held in selectedGood gets
 * the buy layout, whose button clicks go to the fragment, and every other good gets a row showing
 * name, image and cost. Setting readOnly disables every row and hides the cost on ordinary rows.
 */
package com.renlano.client.android.app.activities;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.views.ImageServiceView;

import unnamed.ImageService;
import unnamed.StringUtils;
import unnamed.ViewUtils;
import unnamed.ProtoMessageRecord2;
import unnamed.BaseListAdapter;

public final class GoodsStoreAdapter extends BaseListAdapter {

    /**
     * Shared comparator instance for ordering goods; see GoodsOrderComparator.
     */
    public static final GoodsOrderComparator GOODS_ORDER = new GoodsOrderComparator();
    public GoodsStoreActivity.GoodsStuffFragment fragment;
    public ImageService imageService;
    public boolean readOnly;
    /**
     * Compared by identity in getItemViewType, so it must be the very object held in items, not an
     * equal copy.
     */
    public ProtoMessageRecord2 selectedGood;

    // Return a different layout to each row type
    @Override
    public int getItemViewType(final int position) {
        // Type 0 is the selected good and type 1 is everything else; while selectedGood is null,
        // any non-null item is type 1.
        return (items.get(position) == selectedGood) ? 0 : 1;
    }
    // We can show not more than two layouts (see above)
    @Override
    public int getViewTypeCount() {
        return 2;
    }
    @Override
    public boolean isEnabled(final int position) {
        // Every row shares the readOnly flag, so true makes the whole list unclickable.
        return !readOnly;
    }
    public GoodsStoreAdapter(final Context context, final int row) {
        super(context, row);
    }

    @Override
    public View newView(final LayoutInflater inflater, final int pos,
            final ViewGroup data, final int type) {
        return inflater.inflate((getItemViewType(type) == 0)
                ? R.layout.goods_buy_layout : pos, data, false);
    }
    @Override
    public void bindView(final int position, final View view, final Object obj) {
        final ProtoMessageRecord2 goodsData = (ProtoMessageRecord2) obj;
        final int type = getItemViewType(position);
        if (type == 1) {
            ViewUtils.setText(view, R.id.name, goodsData.nameField);

            final ImageServiceView stuffImage = (ImageServiceView)view.findViewById(R.id.stuffImage);
            stuffImage.setImageService(imageService);
            stuffImage.setImageId(goodsData.longField);

            // Goods whose textField is "jm" show the jm drawable beside the cost, and all other
            // goods show the chip drawable.
            final int iconResId = "jm".equals(goodsData.textField) ? R.drawable.jm : R.drawable.chip;
            final TextView cost = (TextView)view.findViewById(R.id.cost);
            if (readOnly) {
                // INVISIBLE rather than GONE keeps the cost's space in the layout.
                cost.setVisibility(View.INVISIBLE);
            } else {
                cost.setVisibility(View.VISIBLE);
                // The cost is formatted with the shared numberFormat, and the icon goes in the
                // left slot of setCompoundDrawablesWithIntrinsicBounds.
                cost.setText(StringUtils.numberFormat.format(goodsData.intField));
                cost.setCompoundDrawablesWithIntrinsicBounds(iconResId, 0, 0, 0);
            }
        } else if (type == 0) {
            // The buy button is wired only when a fragment has been set; otherwise the selected
            // row shows but its button gets no listener from here.
            if (fragment != null) {
                ViewUtils.setOnClickListener(view, R.id.btn_buy, fragment);
            }
        }
    }
}
