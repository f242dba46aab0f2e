package reveal;

/** The show half of a ScrollFadeController (DispatchAnimatorUpdateListener kind 4). */
public final class ShowTransition {
    public final ScrollFadeController controller;

    public ShowTransition(ScrollFadeController controller) {
        // Shares the controller, so it uses the same offsets and evaluator.
        this.controller = controller;
    }
}
