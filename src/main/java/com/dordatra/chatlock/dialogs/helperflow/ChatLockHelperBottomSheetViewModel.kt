package com.dordatra.chatlock.dialogs.helperflow

import X.ChatLockEntryPoint
import X.ChatLockInfo
import X.ChatLockManager
import X.ChatLockSession
import X.HelperLogger
import javax.inject.Inject
import javax.inject.Provider

/**
 * What the chat-lock helper sheet was opened with and whether it was confirmed; it outlives a
 * re-created sheet.
 */
class ChatLockHelperBottomSheetViewModel @Inject constructor(
  val chatLockManager: ChatLockManager,
  val metrics: Provider<HelperLogger>,
) {
  var entryPoint: ChatLockEntryPoint? = null

  var chatLockInfo: ChatLockInfo? = null

  var chatLockSession: ChatLockSession? = null

  /**
   * 5 unless something sets another value. Tests expect 5 in the log and on the session.
   */
  var entryId: Int = 5

  /**
   * Set true by the continue button.
   */
  var confirmed = false
}
