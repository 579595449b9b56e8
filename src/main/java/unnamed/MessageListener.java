package unnamed;

/** Takes one protocol line routed to it by its first word. */
public interface MessageListener {
    void onMessage(String rawMessage);
}
