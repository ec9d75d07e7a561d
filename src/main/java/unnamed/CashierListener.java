package unnamed;

/**
 * The cashier screen as its parts see it: they show the balances they learn of through it.
 */
public interface CashierListener {
    /** A negative balance hides the chips balance. */
    void setChipsBalance(long chipsBalance);

    /** A negative balance hides the JM balance. */
    void setJmBalance(long jmBalance);
}
