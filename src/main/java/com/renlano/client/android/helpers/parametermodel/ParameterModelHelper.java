/*
 * Builds and binds Android editor views for game parameters and converts those parameters into
 * protocol descriptions, lookups and saved preferences. addParameterViews picks an editor per
 * parameter through getEditorType and hands it to bindParameterView, whose listeners write user
 * edits straight back into the parameter with setValue. toIParameters and getParamsOfCategory
 * flatten a top-level list, plus each entry's direct children, into IParameter messages.
 * saveParameterValues and restoreParameterValues round-trip editable top-level values through one
 * JSON string in SharedPreferences, keyed by parameter name. The static time field is shared by
 * every date editor and replaced on each date bind.
 */
package com.renlano.client.android.helpers.parametermodel;

import android.content.SharedPreferences;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.format.Time;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import antistatic.spinnerwheel.AbstractWheel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.gameservice.IParameter;
import com.renlano.client.android.views.TimePicker;
import com.renlano.messages.game.parameter.ParameterMessagesContainer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ArrayWheelAdapter;
import unnamed.ParameterCategory;
import unnamed.ParameterDescription;
import unnamed.ParameterKind;
import unnamed.ParameterValue;
import unnamed.GeneralizedParameter;
import unnamed.StringUtils;

public class ParameterModelHelper {

    /**
     * One saved value as stored in the JSON map: the declared type plus the value turned into
     * text, so restore can parse it back by type.
     */
    public static class ParamValueDesc {
        public ParameterMessagesContainer.ParamType type;
        public String value;

        public ParamValueDesc(ParameterMessagesContainer.ParamType type, Object value) {
            this.type = type;
            // String.valueOf turns a Long 1700 into "1700" and true into "true"; a null value
            // stays null rather than becoming the text "null".
            this.value = value != null ? String.valueOf(value) : null;
        }
    }

    public static enum EditorType {
        CHECKBOX,
        SPINNER,
        TEXT_EDITOR,
        DATE_EDITOR
    }

    /**
     * Pairs a discrete value with its label for spinner and wheel adapters.
     */
    public static class ChoiceItem {
        public final Object value;
        public final String label;

        public ChoiceItem(Object value, String label) {
            this.value = value;
            this.label = label;
        }

        /**
         * ArrayAdapter shows each item through toString, so the spinner displays the label while
         * the listener reads the value.
         */
        @Override
        public String toString() {
            return label;
        }
    }

    /**
     * Shared by every date/time editor; updateDateTimeValue writes into it and each DATE bind
     * replaces it with a fresh instance.
     */
    public static Time time = new Time();

    /**
     * Rebuilds the whole value from both pickers, so a change in either one keeps the other's
     * part.
     */
    public static void updateDateTimeValue(final GeneralizedParameter parameter,
    		DatePicker datePicker, TimePicker timePicker) {
        // Seconds are forced to 0. DatePicker months are zero-based like Time's, so 5 means June
        // in both and passes through unchanged.
        time.set(
			0, timePicker.getCurrentMinute().intValue(), timePicker.getCurrentHour().intValue(),
			datePicker.getDayOfMonth(), datePicker.getMonth(), datePicker.getYear()
		);
        // toMillis(false) converts in the Time's own time zone, the device default here, to epoch
        // milliseconds.
        parameter.setValue(time.toMillis(false));
    }

    /**
     * Either id may resolve to nothing in parent; a missing label is tolerated by
     * bindParameterView, which only sets text on a non-null label.
     */
    public static boolean bindParameter(View parent, final GeneralizedParameter parameter,
            int controlId, int labelId) {
        View v = parent.findViewById(controlId);
        TextView labelTextView = (TextView) parent.findViewById(labelId);
        return bindParameterView(parameter, v, labelTextView);
    }

    /** Adds a label and an editor to the list for each of the parameters and binds them. */
    public static void addParameterViews(ViewGroup list, List<IGeneralizedParameters> parameters) {
        for (IGeneralizedParameters each : parameters) {
            GeneralizedParameter parameter = each.parameter;
            View editor;
            // The chosen editor must match the cast bindParameterView will make for the same
            // parameter, since both rely on getEditorType's order of checks.
            switch (getEditorType(parameter)) {
                case CHECKBOX:
                    editor = new CheckBox(list.getContext());
                    break;
                case SPINNER:
                    editor = new Spinner(list.getContext());
                    break;
                case DATE_EDITOR:
                    // bindParameterView looks the two pickers up by their ids
                    LinearLayout pickers = new LinearLayout(list.getContext());
                    pickers.setOrientation(LinearLayout.VERTICAL);
                    DatePicker datePicker = new DatePicker(list.getContext());
                    datePicker.setId(R.id.datePicker);
                    pickers.addView(datePicker);
                    TimePicker timePicker = new TimePicker(list.getContext());
                    timePicker.setId(R.id.timePicker);
                    pickers.addView(timePicker);
                    editor = pickers;
                    break;
                default:
                    editor = new EditText(list.getContext());
                    break;
            }
            // The label is added before its editor, so each parameter shows as a title row above a
            // full-width control.
            TextView label = new TextView(list.getContext());
            list.addView(label);
            list.addView(editor, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            bindParameterView(parameter, editor, label);
        }
    }

    /**
     * Hidden parameters get no listeners or values and are simply collapsed; the editable check at
     * the end still applies to them.
     */
    public static boolean bindParameterView(final GeneralizedParameter parameter, View v, TextView labelTextView) {
        if (parameter.isHidden()) {
            v.setVisibility(View.GONE);
        } else {
            final ParameterMessagesContainer.ParamType paramType = parameter.getType();
            // Initialize title.
            if (labelTextView != null && !StringUtils.isEmpty(parameter.getTitle()))
                labelTextView.setText(parameter.getTitle());
            // BOOLEAN is tested before kind, so a boolean is always a checkbox even when its kind
            // is DISCRETE.
            if (paramType == ParameterMessagesContainer.ParamType.BOOLEAN) {
                final CheckBox checkBox = (CheckBox) v;
                checkBox.setChecked((Boolean) parameter.getValue());
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
 
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        parameter.setValue(isChecked);
                    }
                });
            } else {
                // Initialize control.
                if (parameter.getKind() == ParameterKind.DISCRETE) {
                    // Initialize spinner.
                    ArrayList<ChoiceItem> choices = new ArrayList<ChoiceItem>();
                    // Values and labels are paired by index, so labels must have at least as many
                    // entries as values.
                    List<?> values = parameter.getValues();
                    List<String> labels = parameter.getValueLabels();
                    for (int i = 0; i < values.size(); i++)
                        choices.add(new ChoiceItem(values.get(i), labels.get(i)));
                    if (v instanceof AbstractWheel) {
                        AbstractWheel wheel = (AbstractWheel) v;
                        ArrayWheelAdapter<ChoiceItem> adapter =
                            new ArrayWheelAdapter<ChoiceItem>(v.getContext(),
                                choices.toArray(new ChoiceItem[0]));
                        // The wheel is given its items here without an initial selection or change
                        // listener.
                        adapter.f = R.layout.wheel_text_centered;
                        adapter.g = R.id.text;

                        wheel.setViewAdapter(adapter);
                    } else {
                        ArrayAdapter<ChoiceItem> adapter = new ArrayAdapter<ChoiceItem>(v.getContext(),
                            android.R.layout.simple_spinner_item, choices);
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        final Spinner spinner = (Spinner) v;
                        spinner.setAdapter(adapter);
                        // indexOf matches with equals, so a value of Integer 4 in values [2, 4, 8]
                        // selects position 1; a value not in the list leaves nothing selected.
                        int selectedIndex = parameter.getValues().indexOf(parameter.getValue());
                        if (selectedIndex != -1)
                            spinner.setSelection(selectedIndex);
                        else
                            spinner.setSelection(Spinner.INVALID_POSITION);
                        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            // The first callback comes from the initial selection above and is ignored.
                            private boolean initialSelection = true;
                
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            	if (initialSelection) {
                            		initialSelection = false;
                            	} else {
	                                ChoiceItem selectedItem = (ChoiceItem) parent.getItemAtPosition(position);
	                                parameter.setValue(selectedItem.value);
                            	}
                            }
                
                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {
                            }
                        });
                    }
                } else if (paramType == ParameterMessagesContainer.ParamType.DATE) {
                    // Initialize date/time editor.
                    time = new Time();
                    // The stored value is epoch milliseconds; a null value starts the pickers at
                    // the current time instead.
                    Long timeValue = (Long) parameter.getValue();
                    if (timeValue == null) {
                    	time.setToNow();
                    } else {
                    	time.set(timeValue);
                    }
                    final android.widget.DatePicker datePicker = (DatePicker) v.findViewById(R.id.datePicker);
                    final com.renlano.client.android.views.TimePicker timePicker = (com.renlano.client.android.views.TimePicker) v.findViewById(R.id.timePicker);
                    // The custom picker is switched to 24-hour mode before hour and minute are
                    // set, so setCurrentHour takes 0 to 23 as Time gives it.
                    timePicker.setIs24HourView(true);
                    // The date listener is attached through init, so it is active as soon as the
                    // initial date is shown.
                    datePicker.init(time.year, time.month, time.monthDay,
                                    new android.widget.DatePicker.OnDateChangedListener() {

                        @Override
                        public void onDateChanged(android.widget.DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                            updateDateTimeValue(parameter, datePicker, timePicker);
                        }
                        
                    });
                    timePicker.setCurrentHour(time.hour);
                    timePicker.setCurrentMinute(time.minute);
                    // Set after the initial hour and minute, so those two calls are made before
                    // this listener is attached.
                    timePicker.setOnTimeChangedListener(new com.renlano.client.android.views.TimePicker.OnTimeChangedListener() {
                        @Override
                        public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                            updateDateTimeValue(parameter, datePicker, timePicker);
                        }
                    });
                } else {
                    // Initialize text editor.
                    EditText editText = (EditText) v;
                    // A null value leaves the field empty instead of showing "null".
                    if (parameter.getValue() != null)
                        editText.setText(String.valueOf(parameter.getValue()));
                    // INT and LONG both get a numeric keyboard that also allows a decimal point.
                    if (paramType == ParameterMessagesContainer.ParamType.INT) {
                        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    } else if (paramType == ParameterMessagesContainer.ParamType.LONG) {
                        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    } else if (paramType == ParameterMessagesContainer.ParamType.STRING) {
                        // afterTextChanged fires on every edit, so the parameter always holds the
                        // field's full current text.
                        editText.addTextChangedListener(new TextWatcher() {
                    
                            @Override
                            public void afterTextChanged(Editable s) {
                                parameter.setValue(s.toString());
                            }
                    
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count,
                                                          int after) {
                            }
                    
                            @Override
                            public void onTextChanged(CharSequence s, int start, int before,
                                                      int count) {
                            }
                        });
                    }
                }
            }
        }
        // Disabling is done last so it covers every editor kind, including hidden ones.
        if (!parameter.isEditable())
            v.setEnabled(false);
        return v != null;
    }

    /**
     * Returns null for a null parameter; a parameter with no type is rejected with a
     * NullPointerException before any message is built.
     */
    public static IParameter toIParameter(GeneralizedParameter convertedParam) {
        IParameter param = null;
        if (convertedParam != null) {
            String name = convertedParam.getName();
            ParameterMessagesContainer.ParamType type = convertedParam.getType();
            Object data = convertedParam.getValue();
            ParameterDescription desc = new ParameterDescription();
            desc.hasName = true;
            desc.name = name;
            if (type == null) {
                throw new NullPointerException();
            }
            desc.hasType = true;
            desc.type = type;
            ParameterValue value = new ParameterValue();
            // DATE and LONG share the long slot because dates are held as epoch milliseconds; a
            // type outside the listed cases leaves the value empty although hasValue is still set.
            switch (type) {
                case BOOLEAN:
                    value.setBoolValue((Boolean) data);
                    break;
                case DATE:
                case LONG:
                    value.hasLongValue = true;
                    value.longValue = (Long) data;
                    break;
                case INT:
                    value.hasIntValue = true;
                    value.intValue = (Integer) data;
                    break;
                case STRING:
                    value.hasStringValue = true;
                    value.stringValue = (String) data;
                    break;
                default:
                    break;
            }
            desc.hasValue = true;
            desc.value = value;
            param = new IParameter(desc);
        }
        return param;
    }

    /**
     * Only one level of children is flattened: for a list [A] where A has children B and C, the
     * result is [A, B, C], and children of B are not included. A null list yields null, and null
     * parameters are skipped.
     */
    public static List<IParameter> toIParameters(List<IGeneralizedParameters> params) {
    	ArrayList<IParameter> iparams = null;
        if (params != null) {
            iparams = new ArrayList<IParameter>();
            for (int i = 0; i < params.size(); i++) {
                GeneralizedParameter category = params.get(i).parameter;
                if (category != null) {
                    IParameter p = toIParameter(category);
                    if (p != null) {
                        iparams.add(p);
                    }
                    if (category.hasChildren()) {
                        List<GeneralizedParameter> subparams = category.getChildren();
                        for (GeneralizedParameter subparam : subparams) {
                            p = toIParameter(subparam);
                            if (p != null) {
                                iparams.add(p);
                            }
                        }
                    }
                }
            }
        }
        return iparams;
    }

    /**
     * Matches only the top-level category; a match brings its direct children along whatever their
     * own category is. Returns null, not an empty list, when nothing matches.
     */
    public static List<ParameterDescription> getParamsOfCategory(ParameterCategory type,
                                     List<IGeneralizedParameters> params) {
        List<IParameter> iparams = null;
        List<ParameterDescription> result = null;
        for (IGeneralizedParameters category : params) {
            if (category.parameter.getCategory() == type) {
                // Each matching entry is wrapped in a one-item list so toIParameters can be reused
                // to flatten it with its children.
                ArrayList<IGeneralizedParameters> subparams = new ArrayList<IGeneralizedParameters>();
                subparams.add(category);
                List<IParameter> returned_params = toIParameters(subparams);
                if (iparams == null) {
                    iparams = new ArrayList<IParameter>();
                }
                iparams.addAll(returned_params);
            }
        }
        if (iparams != null) {
            result = new ArrayList<ParameterDescription>(iparams.size());
            for (IParameter iparam : iparams) {
                // The cast relies on toIParameter having built each IParameter from a
                // ParameterDescription.
                result.add((ParameterDescription) iparam.message);
            }
        }

        return result;
    }

    /**
     * Depth-first search that checks a node before its children and returns the first match. name
     * must be non-null, since equals is called on it.
     */
    public static GeneralizedParameter findParameter(GeneralizedParameter param, String name) {
        if (param != null) {
            if (name.equals(param.getName())) {
                return param;
            } else {
                if (param.hasChildren()) {
                    for (GeneralizedParameter p : param.getChildren()) {
                        p = findParameter(p, name);
                        if (p != null) {
                            return p;
                        }
                    }
                }
                
            }
        }
        return null;
    }

    /**
     * Searches the entries in list order and stops at the first tree that contains the name; a
     * null list or no match returns null.
     */
    public static GeneralizedParameter findParameterInList(List<IGeneralizedParameters> tableParams, String name) {
        GeneralizedParameter ret = null;
        if (tableParams != null) {
            for (int i = 0; i < tableParams.size(); i++) {
                ret = findParameter(tableParams.get(i).parameter, name);
                if (ret != null) {
                    break;
                }
            }
        }
        return ret;
    }

    /**
     * Order matters: BOOLEAN wins over DISCRETE, and DISCRETE wins over DATE, so a discrete date
     * gets a spinner.
     */
    public static EditorType getEditorType(GeneralizedParameter p) {
        final ParameterMessagesContainer.ParamType paramType = p.getType();
        if (paramType == ParameterMessagesContainer.ParamType.BOOLEAN) {
            return EditorType.CHECKBOX;
        } else if (p.getKind() == ParameterKind.DISCRETE) {
            return EditorType.SPINNER;
        } else if (paramType == ParameterMessagesContainer.ParamType.DATE) {
            return EditorType.DATE_EDITOR;
        }
        return EditorType.TEXT_EDITOR;
    }

    /**
     * Only top-level editable parameters whose names are in the saved map are changed; all others
     * keep their current values.
     */
    public static void restoreParameterValues(SharedPreferences prefs,
    		List<IGeneralizedParameters> sortedParams, String key) {
        String sJson = prefs.getString(key, null);
        if (sJson != null) {
            try {
                Gson gson = new Gson();  
                Type stringStringMap = new TypeToken<HashMap<String, ParamValueDesc>>(){}.getType();
                // Gson stores the enum type by its constant name, so a saved entry looks like
                // {"speed":{"type":"INT","value":"5"}}.
                Map<String, ParamValueDesc> map = gson.fromJson(sJson, stringStringMap);
                for (int i = 0; i < sortedParams.size(); i++) {
                    GeneralizedParameter p = sortedParams.get(i).parameter;
                    if (p != null && p.isEditable() && map.containsKey(p.getName())) {
                        ParamValueDesc pd = map.get(p.getName());
                        // The value is parsed by the type stored with it, not the parameter's
                        // current type; the entry above becomes Integer 5.
                        switch (pd.type) {
                            case BOOLEAN:
                                p.setValue(Boolean.valueOf(pd.value));
                                break;
                            case DATE:
                            case LONG:
                                p.setValue(Long.valueOf(pd.value));
                                break;
                            case INT:
                                p.setValue(Integer.valueOf(pd.value));
                                break;
                            case STRING:
                                p.setValue(pd.value);
                                break;
                            default:
                                p.setValue(pd.value);
                                break;
                        }
                    }
                }
            } catch (Throwable e) {
                Log.w("ParameterModelHelper", "Can't restore generalized parameters from settings. Clearing them: " + sJson, e);
                // commit writes synchronously, so the key is gone before this method returns.
                prefs.edit().remove(key).commit();
            }
        }
    }

    /**
     * Saves editable top-level parameters only; children are not stored. Two parameters with the
     * same name share one key, and the later one in the list wins.
     */
    public static void saveParameterValues(SharedPreferences prefs,
    		List<IGeneralizedParameters> sortedParams, String key) {
        Map<String, ParamValueDesc> map = new HashMap<String, ParamValueDesc>();
        for (int i = 0; i < sortedParams.size(); i++) {
            GeneralizedParameter p = sortedParams.get(i).parameter;
            if (p != null && p.isEditable()) {
                map.put(p.getName(), new ParamValueDesc(p.getType(), p.getValue()));
            }
        }
        Gson gson = new Gson();  
        String sJson = gson.toJson(map);
        // The JSON string replaces anything saved before under this key; commit writes it before
        // returning.
        prefs.edit().putString(key, sJson).commit();
    }

}
