package unnamed;

public final class ActionDispatcher extends ModifierNode implements EventObserver {
    public EventHandler handler;

    @Override
    public final void onEvent(DrawEvent drawEvent) {
        this.handler.invoke(drawEvent);
        drawEvent.proceed();
    }
}
