package unnamed;

import androidx.compose.ui.graphics.Paint;

public abstract class FrameRenderer {

    public abstract void render(float renderTimestamp, long frameTimestamp, Paint params);
}
