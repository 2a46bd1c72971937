/*
 * Building blocks for the members directory, written as untyped functions and sequences over Any?.
 * Sequences of members or jids are narrowed by the filters and turned into DirectoryMember entries
 * by the mappers. A linked group becomes its participants through FlatMappedSequence,
 * LinkedGroupParticipantsMapper, ParticipantListFlattener, FlattenIterator and
 * ParticipantJidMapper, in that order. Each mapper casts its input, so input of the wrong type
 * throws ClassCastException. The enum singletons hold no state.
 */
package X

import com.whatsapp.jid.GroupJid
import com.whatsapp.jid.UserJid

/** A lazy sequence of the directory's items, as Kotlin's sequences are. */
fun interface ItemSequence : Sequence<Any?>

/**
 * A single stateless instance that yields no items each time it is iterated.
 */
enum class EmptyItemSequence : ItemSequence {
  INSTANCE;

  override fun iterator() = emptyList<Any?>().iterator()
}

class MappedSequence(private val mapper: (Any?) -> Any?, private val source: Sequence<Any?>) : ItemSequence {
  override fun iterator() = source.map(mapper).iterator()
}

/** Each item of [source] turned by [transformer] into something that [iterator] walks through. */
class FlatMappedSequence(
  private val transformer: (Any?) -> Any?,
  private val iterator: (Any?) -> Iterator<Any?>,
  private val source: Sequence<Any?>,
) : ItemSequence {
  /**
   * Each call builds a new lazy pipeline: every source item goes through transformer, then
   * iterator walks that result. For example, a row map {1=a, 2=b} passed through
   * ParticipantListFlattener and FlattenIterator yields its two entries.
   */
  override fun iterator() = source.flatMap { Sequence { iterator(transformer(it)) } }.iterator()
}

/**
 * Takes one iterator from the sequence when it is built, so it can be walked only once.
 */
class FilteringIterator(sequence: Sequence<Any?>) : Iterator<Any?> by sequence.iterator()

class MappingIterator(sequence: Sequence<Any?>) : Iterator<Any?> by sequence.iterator()

object SequenceFilters {
  /**
   * The predicate runs only as the returned sequence is walked, and each walk reads source again.
   */
  fun filter(predicate: (Any?) -> Boolean, source: Sequence<Any?>) = ItemSequence { source.filter(predicate).iterator() }
}

object CollectionSequences {
  /**
   * Each walk asks items for a new iterator, so later changes to a mutable collection show up.
   */
  fun asSequence(items: Iterable<*>) = ItemSequence { items.iterator() }
}

object JidSequence {
  /** The members that [store] holds for the group [jid]. */
  fun of(store: CommunityStore, jid: GroupJid) = CollectionSequences.asSequence(store.getMembers(jid))
}

enum class ParticipantEntryFilter : (Any?) -> Boolean {
  INSTANCE;

  /**
   * Drops null entries, such as the null that a community's member list may hold.
   */
  override fun invoke(entry: Any?) = entry != null
}

enum class DirectoryMemberFilter : (Any?) -> Boolean {
  INSTANCE;

  override fun invoke(entry: Any?) = entry is DirectoryMember
}

enum class AdminJidFilter : (Any?) -> Boolean {
  INSTANCE;

  /**
   * Keeps only UserJid values; a GroupJid resolved from the same JidStore is dropped.
   */
  override fun invoke(jid: Any?) = jid is UserJid
}

enum class LinkedGroupFilter : (Any?) -> Boolean {
  INSTANCE;

  override fun invoke(group: Any?) = group is GroupJid
}

/** Keeps the jids that [members] holds. */
class AdminMapFilter(private val members: Map<*, *>) : (Any?) -> Boolean {
  /**
   * Tests keys only, so a key that maps to null still passes.
   */
  override fun invoke(jid: Any?) = members.containsKey(jid)
}

/** Keeps the jids that [members] holds. */
class MemberMapFilter(private val members: Map<*, *>) : (Any?) -> Boolean {
  override fun invoke(jid: Any?) = members.containsKey(jid)
}

enum class AdminMemberMapper : (Any?) -> Any? {
  INSTANCE;

  /**
   * Builds an admin entry with no groups and role 0.
   */
  override fun invoke(jid: Any?) = DirectoryMember(jid as UserJid, HashSet(), 0, true)
}

enum class MemberEntryMapper : (Any?) -> Any? {
  INSTANCE;

  override fun invoke(jid: Any?) = DirectoryMember(jid as UserJid, HashSet(), 0, false)
}

/** A linked group's participants: their user jids by row. */
class LinkedGroupParticipantsMapper(private val directory: CommunityMembersDirectory) : (Any?) -> Any? {
  override fun invoke(group: Any?): Any? {
    val store = directory.participantStore
    // Reads under the store's lock and maps each row to its UserJid. Rows with no jid, or with a
    // jid of another type, are dropped. For example, rows [1, 6, 9], where 1 is a user and 6 is a
    // group, give {1=user}.
    return synchronized(store) { store.jidStore.resolveAll(UserJid::class.java, ParticipantStore.getJids(store, group as GroupJid)) }
  }
}

enum class ParticipantListFlattener : (Any?) -> Any? {
  INSTANCE;

  /**
   * Hands the row map's entries to FlattenIterator; ParticipantJidMapper then keeps each entry's
   * value.
   */
  override fun invoke(participants: Any?) = (participants as Map<*, *>).entries
}

enum class FlattenIterator : (Any?) -> Iterator<Any?> {
  INSTANCE;

  override fun invoke(items: Any?) = (items as Iterable<*>).iterator()
}

enum class ParticipantJidMapper : (Any?) -> Any? {
  INSTANCE;

  override fun invoke(entry: Any?) = (entry as Map.Entry<*, *>).value
}
