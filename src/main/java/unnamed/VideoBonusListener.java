package unnamed;

/**
 * A cashier list that shows the bonus for watching a video; kept in the application's
 * {@link ActivityRegistry}.
 */
public interface VideoBonusListener {

    /** The bonus for one watched video; 0 or less when none is offered. */
    void setVideoBonus(int bonus);

    /** Shows the current bonus again. */
    void refresh();
}
