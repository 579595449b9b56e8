package unnamed;

public abstract class FrameRenderer {

    public abstract void render(float renderTimestamp, long frameTimestamp, PaintParams params);
}
