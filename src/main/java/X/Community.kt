package X

import com.whatsapp.jid.GroupJid
import com.whatsapp.jid.UserJid
import java.text.Collator
import java.util.Locale
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers

/** What the community members directory reads, all held in memory. */
class CommunityMembersDirectory(
  val contactNames: Map<Any, String>,
  val locale: Locale,
  val contactStore: ContactStore,
  val meManager: MeManager,
  val groupTypeStore: GroupTypeStore,
  val communityStore: CommunityStore,
  val groupInfoStoreProvider: Provider<GroupInfoStore>,
  val participantStore: ParticipantStore,
  val visibilityConfig: VisibilityConfig,
)

/** A contact of a user or a group; a group's contact may hide its members. */
class Contact(val jid: Any, val membersHidden: Boolean = false)

class ContactStore(private val contacts: Map<Any, Contact>) {
  fun getContactForJid(jid: Any): Contact? = contacts[jid]

  /** The contact of each jid, null where there is none. */
  fun getContactsForJids(jids: Collection<*>): List<Contact?> = jids.map { contacts[it] }
}

/** Orders contacts by name for [locale]; contacts of the same name by jid, so none are equal. */
class ContactComparator(private val contactNames: Map<Any, String>, locale: Locale) : Comparator<Contact> {
  /**
   * Names sort by the locale's collation rules, not by code point.
   */
  private val collator = Collator.getInstance(locale)

  override fun compare(a: Contact, b: Contact): Int {
    // A contact with no name sorts as the empty string, ahead of named ones.
    val byName = collator.compare(contactNames[a.jid] ?: "", contactNames[b.jid] ?: "")
    // Equal names fall back to the jid's text. Only two contacts whose jid text matches compare as
    // 0.
    return if (byName != 0) byName else a.jid.toString().compareTo(b.jid.toString())
  }
}

class MeManager(val meJid: UserJid?)

class GroupTypeStore(private val types: Map<GroupJid, Int>) {
  /**
   * A group with no stored type counts as type 0.
   */
  fun getGroupType(jid: GroupJid) = types[jid] ?: 0
}

/** The communities' parent groups, and the members of each community group. */
class CommunityStore(
  private val parentGroups: Set<GroupJid>,
  private val members: Map<GroupJid, List<DirectoryMember?>>,
) {
  fun isParentGroup(jid: GroupJid) = jid in parentGroups

  /**
   * A null jid is never in the set, so it gives false.
   */
  fun isCommunityGroup(jid: GroupJid?) = jid in parentGroups

  fun getMembers(jid: GroupJid): List<DirectoryMember?> = members[jid] ?: emptyList()
}

/** A group's parent group, when it has one, and the groups linked to it. */
class GroupInfo(val parentGroupJid: GroupJid?, val linkedGroups: List<GroupJid> = emptyList())

class GroupInfoStore(private val infos: Map<GroupJid, GroupInfo>) {
  /**
   * An info that names no parent gives null, the same as an unknown jid.
   */
  fun getParentInfo(jid: GroupJid): GroupInfo? = infos[jid]?.takeIf { it.parentGroupJid != null }

  fun getLinkedGroups(jid: GroupJid): List<GroupJid> = infos[jid]?.linkedGroups ?: emptyList()
}

/** The participants of each group as rows of [jidStore]. */
class ParticipantStore(private val participants: Map<GroupJid, List<Long>>, val jidStore: JidStore) {
  companion object {
    /**
     * An unknown group gives an empty list, not null.
     */
    fun getJids(store: ParticipantStore, group: GroupJid): List<Long> = store.participants[group] ?: emptyList()
  }
}

/** Jids by row. */
class JidStore(private val jids: Map<Long, Any>) {
  /** The jids of [rows] that are of [type], by row. */
  fun <T> resolveAll(type: Class<T>, rows: Collection<Long>): Map<Long, T> =
    rows.mapNotNull { row -> jids[row]?.takeIf(type::isInstance)?.let { row to type.cast(it) } }.toMap()
}

/** Whether groups may hide their members from the directory. */
class VisibilityConfig(val hidingAllowed: Boolean)

object MemberVisibility {
  /**
   * Hiding counts only while the config allows it. A group with no contact is never hidden.
   */
  fun isHidden(groupContact: Contact?, config: VisibilityConfig) =
    config.hidingAllowed && groupContact?.membersHidden == true
}

data class DirectoryMember(val jid: UserJid, val groups: Set<GroupJid>, val role: Int, val isAdmin: Boolean)

object CoroutineDispatchers {
  val BACKGROUND = Dispatchers.IO
}

object IterHelpers {
  fun <T> iteratorOf(items: Iterable<T>) = items.iterator()

  /**
   * With no own jid (null), no contact matches.
   */
  fun isMe(meManager: MeManager, contact: Contact) = contact.jid == meManager.meJid
}

object LookupHelpers {
  fun nextContact(iterator: Iterator<Contact?>) = iterator.next()

  fun groupInfoStore(provider: Provider<GroupInfoStore>): GroupInfoStore = provider.get()
}

object CommonOutlines {
  fun <T> newArrayList() = ArrayList<T>()
}

/**
 * merge keeps the second map's keys and order but takes each value from the first map where it
 * holds that key. For example, seed {a→A1}, selected {a→A2, b→B} gives {a→A1, b→B}.
 */
object MapHelpers {
  /**
   * Returns a new map and leaves map as it is. An existing key takes the new value.
   */
  fun <K, V> plusEntry(map: Map<K, V>, entry: Pair<K, V>) = map + entry

  /** The members of [selected], each as [seed] holds it where it does. */
  fun merge(seed: Map<*, *>, selected: Map<*, *>): Map<*, *> = selected.mapValues { seed[it.key] ?: it.value }
}
