package events;

/** Takes the events handed to it. */
public interface EventSink {
    void accept(Object event);
}
