/*
 * Builds the app-wide objects lazily from one private preferences file. Because of this, the
 * chat-lock manager, the helper config and the linked-devices note all read and write the same
 * settings. View models are made here on demand, by class.
 */
package com.dordatra

import X.ChatLockLinkUtil
import X.ChatLockManager
import X.HelperFlowConfig
import X.HelperLogger
import X.WaWorkers
import android.app.Application
import android.content.SharedPreferences
import android.graphics.Color
import android.net.Uri
import android.text.method.LinkMovementMethod
import com.dordatra.chatlock.dialogs.helperflow.ChatLockHelperBottomSheetViewModel
import com.talnonor.gold.Gold
import javax.inject.Provider

/**
 * The app's start: hands its context to [Gold] and holds the single instances that the chat-lock
 * sheet and its view model are injected with.
 */
class App : Application() {

  /**
   * The same file name that Gold.GetPrefsIcon reads, so both see one store.
   */
  val settings: SharedPreferences by lazy { getSharedPreferences("${packageName}_preferences", MODE_PRIVATE) }

  val helperLogger = HelperLogger()

  val waWorkers = WaWorkers()

  val helperFlowConfig by lazy { HelperFlowConfig(settings) }

  val chatLockManager by lazy { ChatLockManager(settings) }

  val chatLockLinkUtil by lazy {
    ChatLockLinkUtil(
      Provider { Uri.parse("https://faq.example/chat-lock") },
      resources,
      Provider { helperFlowConfig },
      Color.TRANSPARENT,
      LinkMovementMethod.getInstance()
    )
  }

  override fun onCreate() {
    super.onCreate()
    // Gold's methods that read the stored context need this call to have run first.
    Gold.setContext(this)
  }

  /**
   * Only the sheet's view model class is known here; any other class throws. ViewModelProvider
   * keeps the result per fragment key.
   */
  fun createViewModel(cls: Class<*>): Any = when (cls) {
    ChatLockHelperBottomSheetViewModel::class.java ->
      ChatLockHelperBottomSheetViewModel(chatLockManager, Provider { helperLogger })
    else -> throw IllegalArgumentException("No view model of $cls")
  }
}
