package unnamed;

import android.app.Activity;

import com.renlano.client.android.app.base.R;

import java.util.HashMap;

/**
 * What the smile picker's holder (MultiRoleHolder kind 3) needs to put a smile into a message
 * editor: the screen, and the drawable of each smile by its key (BundleUtils.entries).
 */
public final class SpanResources {

    public final Activity activity;
    public final HashMap<String, Integer> resourceIds = new HashMap<>();

    public SpanResources(Activity activity) {
        this.activity = activity;
        int[] drawables = {
                R.drawable.smiles_r1_c1, R.drawable.smiles_r1_c2, R.drawable.smiles_r1_c3, R.drawable.smiles_r1_c4, R.drawable.smiles_r1_c5,
                R.drawable.smiles_r2_c1, R.drawable.smiles_r2_c2, R.drawable.smiles_r2_c3, R.drawable.smiles_r2_c4, R.drawable.smiles_r2_c5,
                R.drawable.smiles_r3_c1, R.drawable.smiles_r3_c2, R.drawable.smiles_r3_c3, R.drawable.smiles_r3_c4, R.drawable.smiles_r3_c5,
                R.drawable.smiles_r4_c1, R.drawable.smiles_r4_c2, R.drawable.smiles_r4_c3, R.drawable.smiles_r4_c4, R.drawable.smiles_r4_c5,
                R.drawable.smiles_r5_c1, R.drawable.smiles_r5_c2, R.drawable.smiles_r5_c3, R.drawable.smiles_r5_c4, R.drawable.smiles_r5_c5};
        for (int i = 0; i < drawables.length; i++) {
            resourceIds.put(((String[]) BundleUtils.entries[i])[0], drawables[i]);
        }
    }
}
