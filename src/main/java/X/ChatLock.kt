package X

import android.content.SharedPreferences

/** Where the chat-lock flow was opened from. */
data class ChatLockEntryPoint(val code: Int)

/** The chat that the lock flow locks. */
data class ChatLockInfo(val chatJid: String)

/** One pass through the chat-lock flow: the entry it went on from, and how it ended. */
class ChatLockSession {
  /**
   * Set by ChatLockManager.startChatLockFlow; stays null until the flow has started.
   */
  var entryId: Int? = null

  /**
   * Null while the session runs. ChatLockSessions.finish overwrites it, so the last call wins.
   */
  var outcome: SessionOutcomes? = null
}

enum class SessionOutcomes { DISMISSED }

object ChatLockSessions {
  fun finish(session: ChatLockSession, outcome: SessionOutcomes) {
    session.outcome = outcome
  }
}

/** Locks chats; the locked ones are kept in the app's settings under [LOCKED_CHATS]. */
class ChatLockManager(private val settings: SharedPreferences) {

  fun startChatLockFlow(activity: WaBaseActivity, info: ChatLockInfo, session: ChatLockSession, entryId: Int) {
    // Plus builds a new set, so the set the settings hand back is never changed in place. A jid
    // that is already locked leaves the set as it was.
    val locked = settings.getStringSet(LOCKED_CHATS, emptySet())!! + info.chatJid
    // apply writes to disk later, but reads of settings made after this already see the new set.
    settings.edit().putStringSet(LOCKED_CHATS, locked).apply()
    session.entryId = entryId
  }

  companion object {
    const val LOCKED_CHATS = "locked_chats"
  }
}

/** Whether the chat-lock helper flow is on, as the app's settings say. */
class HelperFlowConfig(private val settings: SharedPreferences) {
  fun isEnabled() = settings.getBoolean("chat_lock_helper_flow", false)
}

/** Whether the app draws with its WDS design. */
object WdsFlags {
  var isWds = false
}
