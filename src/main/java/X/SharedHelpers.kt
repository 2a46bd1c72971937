package X

import android.app.Fragment
import com.dordatra.App
import javax.inject.Provider

/**
 * viewModelProvider turns a null tag into "null", so the untagged fragments of one activity share
 * their view models.
 */
object SharedHelpers {
  /** The view models of [fragment], kept by its host activity under the fragment's tag. */
  fun viewModelProvider(fragment: Fragment) = ViewModelProvider(fragment.activity as WaBaseActivity, fragment.tag.toString())

  fun <T> unwrap(provider: Provider<T>): T = provider.get()

  /**
   * Insertion-ordered.
   */
  fun <K, V> newLinkedHashMap(): MutableMap<K, V> = LinkedHashMap()

  fun <T> copyToArrayList(items: Collection<T>) = ArrayList(items)

  fun getMeJid(meManager: MeManager) = meManager.meJid

  fun <A, B> pairOf(first: A, second: B) = Pair(first, second)

  fun <T> newHashSet(): HashSet<T> = HashSet()
}

/** Hands out the view models that [activity] keeps for one fragment, made by the app on first use. */
class ViewModelProvider(private val activity: WaBaseActivity, private val key: String) {
  /**
   * Made once per activity, fragment tag and class. Later calls, including those after
   * re-creation, get the same instance.
   */
  fun <T> get(cls: Class<T>): T =
    cls.cast(activity.viewModels.getOrPut("$key:${cls.name}") { (activity.application as App).createViewModel(cls) })
}
