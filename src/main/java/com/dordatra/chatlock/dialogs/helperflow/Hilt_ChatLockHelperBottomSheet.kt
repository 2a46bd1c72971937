package com.dordatra.chatlock.dialogs.helperflow

import android.app.Activity
import android.app.DialogFragment
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dordatra.App

/**
 * The base that Hilt would generate for [ChatLockHelperBottomSheet], written by hand: once attached
 * it fills the sheet's injected fields from the app's single instances, inflates [getLayoutId] and
 * hands the created view on to [onViewCreated].
 */
abstract class Hilt_ChatLockHelperBottomSheet : DialogFragment() {

  // Kept after detaching: the dialog reports its dismissal later, as when the sheet is re-created
  private var hostActivity: Activity? = null

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Throws when the sheet is hosted outside an activity. Unlike activity, this reference
    // outlives detaching.
    hostActivity = context as Activity
    // The application has to be App.
    val app = context.applicationContext as App
    // Only ChatLockHelperBottomSheet may extend this; any other subclass throws here.
    val sheet = this as ChatLockHelperBottomSheet
    sheet.helperLogger = app.helperLogger
    sheet.waWorkers = app.waWorkers
    sheet.helperFlowConfig = app.helperFlowConfig
    sheet.chatLockManager = app.chatLockManager
    sheet.chatLockLinkUtil = app.chatLockLinkUtil
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
    inflater.inflate(getLayoutId(), container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Passes the call on with its arguments swapped; subclasses override that form.
    onViewCreated(savedInstanceState, view)
  }

  open fun onViewCreated(savedInstanceState: Bundle?, view: View) {}

  abstract fun getLayoutId(): Int

  fun getHostActivity(): Activity? = hostActivity

  /**
   * Unlike getHostActivity, this throws once the sheet is detached.
   */
  fun requireHostActivity(): Activity = activity ?: throw IllegalStateException("$this is not attached to an activity")
}
