package unnamed;

/**
 * Implemented by shape definitions that build their drawing content for a given layer.
 */
public interface ContentFactory {

  /**
   * Create the content based on its definition.
   */
  DrawContent createContent(AnimDrawable lottieDrawable,
      AnimComposition composition,
      LayerBase layer);
}
