package X

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.text.Annotation
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.MovementMethod
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import javax.inject.Provider

/**
 * What the chat-lock texts need for their learn-more link: the page it opens, the app's resources,
 * the helper flow's config, the colour of a pressed link and the movement method that lets links
 * take taps.
 */
class ChatLockLinkUtil(
  val dependencyProvider: Provider<Uri>,
  val resources: Resources,
  val configProvider: Provider<HelperFlowConfig>,
  val linkSupport: Int,
  val movementSupport: MovementMethod,
)

/** Opens the learn-more page. */
class LearnMoreClickHandler(private val activity: Activity, private val linkUtil: ChatLockLinkUtil) : Runnable {
  /**
   * The provider is asked again on every tap.
   */
  override fun run() {
    activity.startActivity(Intent(Intent.ACTION_VIEW, linkUtil.dependencyProvider.get()))
  }
}

object LinkedTextBuilder {
  /** The text with each span annotated [tag] made a link in [linkColor] that runs [handler]. */
  fun build(context: Context, handler: Runnable, text: CharSequence, tag: String, linkColor: Int): CharSequence {
    val linked = SpannableStringBuilder(text)
    // Copying keeps the spans of Spanned text. Plain text has no annotations, so it comes back as
    // an unlinked copy.
    for (annotation in linked.getSpans(0, linked.length, Annotation::class.java)) {
      // Only the annotation's value is matched, not its key. Each match gets its own link.
      if (annotation.value != tag) continue
      val link = object : ClickableSpan() {
        override fun onClick(widget: View) = handler.run()

        override fun updateDrawState(paint: TextPaint) {
          // super turns on the underline and the paint's link colour; linkColor then replaces that
          // colour.
          super.updateDrawState(paint)
          paint.color = linkColor
        }
      }
      // Exclusive at both ends, so text inserted at the link's edges is not linked.
      linked.setSpan(link, linked.getSpanStart(annotation), linked.getSpanEnd(annotation), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return linked
  }
}

object LinkHandlers {
  fun setUpLinkHandler(view: TextView, pressedLinkColor: Int) {
    // The highlight colour fills a link only while it is pressed.
    view.highlightColor = pressedLinkColor
  }
}

object MovementMethods {
  fun setUpMovementMethod(view: TextView, movementMethod: MovementMethod) {
    view.movementMethod = movementMethod
  }
}

object ThemeColors {
  /** The colour that the theme gives [attr], else the colour resource [colorRes]. */
  fun resolveColor(context: Context, attr: Int, colorRes: Int): Int {
    val value = TypedValue()
    // References are resolved first. An attr that ends in a colour state list, or in any other
    // value that isn't a colour int, falls back to colorRes.
    val themed = context.theme.resolveAttribute(attr, value, true) &&
      value.type in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT
    return if (themed) value.data else context.getColor(colorRes)
  }
}

object ResourceHelpers {
  /** The string with its styling and annotations. */
  fun getString(resources: Resources, id: Int): CharSequence = resources.getText(id)
}
