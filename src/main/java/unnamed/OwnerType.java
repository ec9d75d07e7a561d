/*
 * Three fixed categories of ownership: mine, not mine and system.
 */
package unnamed;

public enum OwnerType {

    MINE,

    NOT_MINE,

    SYSTEM;
}
