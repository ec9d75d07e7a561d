/*
 * Lookup table that maps each ParameterMessagesContainer.ParamType ordinal to a small case number,
 * 1 for BOOLEAN through 5 for STRING, for switch statements over that enum.
 */
package unnamed;

import com.renlano.messages.game.parameter.ParameterMessagesContainer;

public abstract class ParamTypeSwitchMap {
    /**
     * The array is sized from values().length. Any ordinal not assigned below stays 0 and falls to
     * a switch's default branch.
     */
    public static final int[] $SwitchMap$com$renlano$messages$game$parameter$ParameterMessagesContainer$ParamType = new int[ParameterMessagesContainer.ParamType.values().length];

    static {
        // Each assignment sits in its own try. If one constant is absent at runtime
        // (NoSuchFieldError), only its slot stays 0 and the rest are still filled.
        try {
            $SwitchMap$com$renlano$messages$game$parameter$ParameterMessagesContainer$ParamType[ParameterMessagesContainer.ParamType.BOOLEAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$com$renlano$messages$game$parameter$ParameterMessagesContainer$ParamType[ParameterMessagesContainer.ParamType.INT.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }

        try {
            $SwitchMap$com$renlano$messages$game$parameter$ParameterMessagesContainer$ParamType[ParameterMessagesContainer.ParamType.DATE.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }

        try {
            $SwitchMap$com$renlano$messages$game$parameter$ParameterMessagesContainer$ParamType[ParameterMessagesContainer.ParamType.LONG.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }

        try {
            $SwitchMap$com$renlano$messages$game$parameter$ParameterMessagesContainer$ParamType[ParameterMessagesContainer.ParamType.STRING.ordinal()] = 5;
        } catch (NoSuchFieldError e5) {
        }
    }
}
