package unnamed;

/**
 * A message a view model posts for its activity to show.
 */
public final class MessageHolder {
    public String message;
}
