package unnamed;

/**
 * Kind of the rebuy / add-on dialog, passed to MakeAddonOrRebuyActivity as the "dialogType"
 * extra. NEED_REBUY is offered by the server after the player lost all chips and runs against a
 * timeout; REBUY and ADDON are asked for by the player from the table.
 */
public enum AddonOrRebuyDialogType {
    NEED_REBUY,
    REBUY,
    ADDON
}
