package com.whatsapp.jid

/** A group's jid; jids of the same class and string are equal. */
open class GroupJid(val rawString: String) {
  /**
   * PermanentGroupJid("a") and GroupJid("a") are not equal, though their hash codes match. A map
   * keyed by one misses the other.
   */
  override fun equals(other: Any?) = other?.javaClass == javaClass && (other as GroupJid).rawString == rawString

  override fun hashCode() = rawString.hashCode()

  override fun toString() = rawString
}

/** A user's jid. */
data class UserJid(val rawString: String) {
  override fun toString() = rawString

  companion object {
    /**
     * Anything that is not a UserJid, null included, gives null.
     */
    fun fromJid(jid: Any?) = jid as? UserJid
  }
}
