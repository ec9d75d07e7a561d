package unnamed;

import com.renlano.messages.game.parameter.ParameterMessagesContainer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One parameter of a generalized parameters message (ItemListMessage2): a table filter or a table
 * or tournament creation parameter. The header gives its name (key), value type, kind (mode),
 * category (index), hidden (flag) and editable (enabled) marks, its current value and, for a
 * discrete parameter, the allowed values (tags). Each item of the message may hold parameters that
 * apply only while this one has the item's value (its first value); items without a value always
 * apply. The current value is kept here and changed with setValue.
 */
public final class GeneralizedParameter {
    public final ItemListMessage2 message;
    public final ParameterMessage header;
    public Object value;
    public final Object initialValue;
    public List values;
    public final ArrayList<ParametersModelListener> listeners = new ArrayList<ParametersModelListener>();

    public GeneralizedParameter(ItemListMessage2 message) {
        this.message = message;
        this.header = message.header != null ? message.header : new ParameterMessage();
        this.value = parseValue(header.hasValue ? header.value : null, getType());
        this.initialValue = value;
    }

    /** A wire string as a value of the given type: Boolean, Integer, Long (also DATE) or String. */
    public static Object parseValue(String text, ParameterMessagesContainer.ParamType type) {
        if (text == null || type == null) {
            return text;
        }
        try {
            switch (type) {
                case BOOLEAN:
                    return Boolean.valueOf(text);
                case INT:
                    return Integer.valueOf(text.trim());
                case DATE:
                case LONG:
                    return Long.valueOf(text.trim());
                default:
                    return text;
            }
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public final String getName() {
        return header.key;
    }

    /** The name is the only caption the message carries. */
    public final String getTitle() {
        return header.key;
    }

    public final ParameterMessagesContainer.ParamType getType() {
        return header.hasParamType ? header.paramType : ParameterMessagesContainer.ParamType.STRING;
    }

    public final ParameterKind getKind() {
        return ParameterKind.valueOf(header.hasMode ? header.mode : 0);
    }

    public final ParameterCategory getCategory() {
        return ParameterCategory.valueOf(header.hasIndex ? header.index : 0);
    }

    public final boolean isHidden() {
        return header.hasFlag && header.flag;
    }

    /** Editable unless the server marked it otherwise. */
    public final boolean isEditable() {
        return !header.hasEnabled || header.enabled;
    }

    public final Object getValue() {
        return value;
    }

    /** Listeners hear of every change of the value, with the old and the new value. */
    public final void setValue(Object value) {
        Object oldValue = this.value;
        if (AppUtils.objectsEqual(oldValue, value)) {
            return;
        }
        this.value = value;
        for (ParametersModelListener listener : new ArrayList<ParametersModelListener>(listeners)) {
            listener.onParamChanged(this, oldValue, value);
        }
    }

    public final void addListener(ParametersModelListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public final void removeListener(ParametersModelListener listener) {
        listeners.remove(listener);
    }

    /** True when the value differs from the one the server sent. */
    public final boolean isCustomized() {
        return !AppUtils.objectsEqual(initialValue, value);
    }

    /** The allowed values of a discrete parameter, in the server's order, typed like getValue. */
    public final List getValues() {
        if (values == null) {
            ArrayList list = new ArrayList();
            for (Object tag : header.tags) {
                list.add(parseValue((String) tag, getType()));
            }
            values = list;
        }
        return values;
    }

    /** The captions of getValues, one for each. */
    public final List<String> getValueLabels() {
        ArrayList<String> labels = new ArrayList<String>();
        for (Object tag : header.tags) {
            labels.add((String) tag);
        }
        return labels;
    }

    /** The children for the value childrenValue (getChildren). */
    private List<GeneralizedParameter> children;
    private Object childrenValue;

    public final boolean hasChildren() {
        return !getChildren().isEmpty();
    }

    /** The parameters that apply with the current value. */
    public final List<GeneralizedParameter> getChildren() {
        if (message.items == null || message.items.isEmpty()) {
            return Collections.emptyList();
        }
        // the same children while the value stays, so that their own values are kept
        if (children != null && AppUtils.objectsEqual(childrenValue, value)) {
            return children;
        }
        childrenValue = value;
        children = new ArrayList<GeneralizedParameter>();
        for (ListItemMessage item : message.items) {
            if (item.hasFirstValue && item.firstValue instanceof ParameterMessage) {
                ParameterMessage itemValue = item.firstValue;
                Object expected = parseValue(itemValue.value, getType());
                if (!AppUtils.objectsEqual(expected, value)) {
                    continue;
                }
            }
            for (Object child : item.values) {
                if (child instanceof ItemListMessage2) {
                    children.add(new GeneralizedParameter((ItemListMessage2) child));
                }
            }
        }
        return children;
    }

    @Override
    public final String toString() {
        return getName() + "=" + value;
    }
}
