/*
 * Thin wrappers over requireViewById, which throws when no view in the tree has the id.
 */
package X

import android.view.View
import com.dordatra.TextEmojiLabel

object ViewHelpers {
  fun requireView(view: View, id: Int): View = view.requireViewById(id)

  fun contextOf(view: View) = view.context
}

object LabelHelpers {
  fun findTextEmojiLabel(view: View, id: Int): TextEmojiLabel = view.requireViewById(id)
}
