// Stand-in for the Lottie animation renderer (com.airbnb.android:lottie), an Android archive that
// needs the androidx libraries and the Android Gradle tooling, which this build has not. It keeps
// the animation and the playback state that the app sets; it draws nothing.
package com.airbnb.lottie

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

class LottieAnimationView(context: Context, attrs: AttributeSet?) : ImageView(context, attrs) {

  var animationRes = 0
    private set

  var repeatCount = 0

  var isAnimating = false
    private set

  fun setAnimation(rawRes: Int) {
    animationRes = rawRes
  }

  /**
   * Only flags it, while Lottie renders frames.
   */
  fun playAnimation() {
    isAnimating = true
  }
}
