package X

import android.app.Activity
import android.os.Bundle

/**
 * The activity that hosts the chat-lock helper sheet. It keeps its fragments' view models across
 * its own re-creation.
 */
open class WaBaseActivity : Activity() {

  /**
   * Set at the start of onCreate; reading it before then throws.
   */
  lateinit var viewModels: HashMap<String, Any>

  override fun onCreate(savedInstanceState: Bundle?) {
    // Before super.onCreate, which re-creates the fragments that ask for their view models
    @Suppress("UNCHECKED_CAST")
    viewModels = lastNonConfigurationInstance as HashMap<String, Any>? ?: HashMap()
    super.onCreate(savedInstanceState)
  }

  /**
   * The same map comes back as lastNonConfigurationInstance in the re-created activity.
   */
  override fun onRetainNonConfigurationInstance(): Any = viewModels
}
