package com.renlano.messages.game.parameter;

/**
 * Types shared by the game's parameter messages.
 */
public final class ParameterMessagesContainer {
    private ParameterMessagesContainer() {
    }

    /** Type of a parameter's value; getNumber is the value on the wire. */
    public enum ParamType {
        BOOLEAN(1),
        INT(2),
        DATE(3),
        LONG(4),
        STRING(5);

        private final int number;

        ParamType(int number) {
            this.number = number;
        }

        public final int getNumber() {
            return number;
        }

        /** The type with the given wire number, or null for an unknown number. */
        public static ParamType valueOf(int number) {
            for (ParamType type : values()) {
                if (type.number == number) {
                    return type;
                }
            }
            return null;
        }
    }
}
