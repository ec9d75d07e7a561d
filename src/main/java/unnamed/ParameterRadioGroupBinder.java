package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.List;

/**
 * Shows the values of a discrete parameter as a row of radio buttons and keeps the two in step:
 * checking a button sets the parameter, and a change of the parameter checks its button. The three
 * layouts are for the first, the middle and the last button.
 */
public final class ParameterRadioGroupBinder implements ParametersModelListener, RadioGroup.OnCheckedChangeListener {
    public final GeneralizedParameter parameter;
    public final RadioGroup group;
    /** Set while a binder checks a button itself (the group's listener may be a later binder of it). */
    public static boolean updating;
    /** The first button this binder added, or null when the parameter has no values. */
    private View firstButton;

    public ParameterRadioGroupBinder(GeneralizedParameter parameter, RadioGroup group, int[] layouts,
            ComboComparator titles) {
        this.parameter = parameter;
        this.group = group;
        LayoutInflater inflater = LayoutInflater.from(group.getContext());
        List values = parameter.getValues();
        List<String> labels = parameter.getValueLabels();
        int count = values.size();
        // the group shows this parameter's values only: those of an earlier binding go
        group.removeAllViews();
        for (int i = 0; i < count; i++) {
            int layout = i == 0 ? layouts[0] : (i == count - 1 ? layouts[2] : layouts[1]);
            RadioButton button = (RadioButton) inflater.inflate(layout, group, false);
            button.setId(View.generateViewId());
            Object value = values.get(i);
            button.setTag(value);
            if (i == 0) {
                firstButton = button;
            }
            String label = i < labels.size() ? labels.get(i) : null;
            button.setText(titles != null ? titles.getTitle(group.getContext(), value, label) : label);
            group.addView(button);
        }
        check(parameter.getValue());
        group.setOnCheckedChangeListener(this);
        parameter.addListener(this);
    }

    /** Checks the button of the value without reporting it back to the parameter. */
    public final void check(Object value) {
        updating = true;
        try {
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (AppUtils.objectsEqual(child.getTag(), value)) {
                    group.check(child.getId());
                    return;
                }
            }
            group.clearCheck();
        } finally {
            updating = false;
        }
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        if (updating || checkedId == View.NO_ID) {
            return;
        }
        View button = radioGroup.findViewById(checkedId);
        if (button != null) {
            parameter.setValue(button.getTag());
        }
    }

    @Override
    public final void onParamChanged(GeneralizedParameter changed, Object oldValue, Object newValue) {
        if (group.indexOfChild(firstButton) < 0) {
            return;
        }
        check(newValue);
    }
}
