/*
 * Contract for Lottie content models: given a drawable, its composition and the owning layer, an
 * implementation builds the Content object that draws it.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.model.layer.BaseLayer;

public interface ContentFactory {

  /**
   * Create the content based on its definition.
   */
  Content createContent(LottieDrawable lottieDrawable,
      LottieComposition composition,
      BaseLayer layer);
}
