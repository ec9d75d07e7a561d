/*
 * Shows a 5 by 5 grid of smiley image buttons in a frameless dialog. A tap passes the smiley's
 * index to the listener given at construction, then closes the dialog. Each button's view id is
 * its position in the grid, and onClick uses that id to tell the smileys apart.
 */
package com.renlano.client.android.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;

import com.renlano.client.android.app.activities.ImmersiveDialogFragment;
import com.renlano.client.android.app.base.R;

import unnamed.MultiRoleHolder;

public class PickSmileDialog
    extends ImmersiveDialogFragment
    implements View.OnClickListener {

  public MultiRoleHolder smileListener;
  public int buttonSize;

  /**
   * This constructor leaves smileListener null and does not set the frameless style, so a tap only
   * dismisses.
   */
  public PickSmileDialog() {}

  public PickSmileDialog(MultiRoleHolder smileListener) {
    this.smileListener = smileListener;
    setStyle(STYLE_NO_FRAME, 0);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Sets the platform flag that inverts the window's input-method focusability, and lets a touch
    // outside close the dialog.
    getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    getDialog().setCanceledOnTouchOutside(true);

    // A throwaway FrameLayout supplies layout parameters for the root without the root being
    // attached to it.
    View v = inflater.inflate(R.layout.pick_smile,
        new FrameLayout(getActivity()), false);

    GridLayout smilesLayout = (GridLayout) v.findViewById(R.id.smilesGrid);
    // Five columns by five rows hold exactly the 25 buttons added below, in row-major order.
    smilesLayout.setColumnCount(5);
    smilesLayout.setRowCount(5);
    buttonSize = getResources().getDimensionPixelOffset(R.dimen.image_button_min_width);

    addSmileButton(smilesLayout, R.drawable.smiles_r1_c1);
    addSmileButton(smilesLayout, R.drawable.smiles_r1_c2);
    addSmileButton(smilesLayout, R.drawable.smiles_r1_c3);
    addSmileButton(smilesLayout, R.drawable.smiles_r1_c4);
    addSmileButton(smilesLayout, R.drawable.smiles_r1_c5);

    addSmileButton(smilesLayout, R.drawable.smiles_r2_c1);
    addSmileButton(smilesLayout, R.drawable.smiles_r2_c2);
    addSmileButton(smilesLayout, R.drawable.smiles_r2_c3);
    addSmileButton(smilesLayout, R.drawable.smiles_r2_c4);
    addSmileButton(smilesLayout, R.drawable.smiles_r2_c5);

    addSmileButton(smilesLayout, R.drawable.smiles_r3_c1);
    addSmileButton(smilesLayout, R.drawable.smiles_r3_c2);
    addSmileButton(smilesLayout, R.drawable.smiles_r3_c3);
    addSmileButton(smilesLayout, R.drawable.smiles_r3_c4);
    addSmileButton(smilesLayout, R.drawable.smiles_r3_c5);

    addSmileButton(smilesLayout, R.drawable.smiles_r4_c1);
    addSmileButton(smilesLayout, R.drawable.smiles_r4_c2);
    addSmileButton(smilesLayout, R.drawable.smiles_r4_c3);
    addSmileButton(smilesLayout, R.drawable.smiles_r4_c4);
    addSmileButton(smilesLayout, R.drawable.smiles_r4_c5);

    addSmileButton(smilesLayout, R.drawable.smiles_r5_c1);
    addSmileButton(smilesLayout, R.drawable.smiles_r5_c2);
    addSmileButton(smilesLayout, R.drawable.smiles_r5_c3);
    addSmileButton(smilesLayout, R.drawable.smiles_r5_c4);
    addSmileButton(smilesLayout, R.drawable.smiles_r5_c5);

    return v;
  }

  @Override
  public void onClick(View v) {
    // The id is the smiley's index. For example, r1_c1 is 0, r2_c1 is 5 and r5_c5 is 24.
    if (smileListener != null) {
      smileListener.applySpan(v.getId());
    }
    dismiss();
  }

  public void addSmileButton(GridLayout smilesLayout, int smileDrawableId) {
    ImageView view = new ImageView(smilesLayout.getContext());
    view.setImageResource(smileDrawableId);
    view.setOnClickListener(this);
    // The id takes the child count before the add, so ids run 0 to 24 in call order. The grid must
    // start empty for the ids to match positions.
    view.setId(smilesLayout.getChildCount());
    view.setScaleType(ImageView.ScaleType.FIT_CENTER);
    int padding = smilesLayout.getResources().getDimensionPixelOffset(
        R.dimen.default_gap);
    view.setPadding(padding, padding, padding, padding);
    view.setBackgroundResource(R.drawable.btn_menu);
    // Each button is a square buttonSize pixels wide, so buttonSize must be set before the first
    // call.
    smilesLayout.addView(view, buttonSize, buttonSize);
  }

}
