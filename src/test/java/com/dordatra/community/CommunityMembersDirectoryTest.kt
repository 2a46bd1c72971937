/*
 * Checks which members getCommunityDirectory returns for three kinds of group: a community's
 * parent group, a group linked through GroupInfoStore, and a group of type 1. It also checks how
 * getCommunityContacts orders names. All data comes from in-memory stores that directory() builds.
 */
package com.dordatra.community

import X.CommunityMembersDirectory
import X.CommunityStore
import X.Contact
import X.ContactStore
import X.DirectoryMember
import X.GroupInfo
import X.GroupInfoStore
import X.GroupTypeStore
import X.JidStore
import X.MeManager
import X.ParticipantStore
import X.PermanentGroupJid
import X.VisibilityConfig
import com.whatsapp.jid.GroupJid
import com.whatsapp.jid.UserJid
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class CommunityMembersDirectoryTest {

  private val community = PermanentGroupJid("community@g.us")
  private val group = PermanentGroupJid("group@g.us")
  private val linked = PermanentGroupJid("linked@g.us")
  private val typeOne = PermanentGroupJid("announce@g.us")
  private val me = UserJid("me")
  private val a = UserJid("a")
  private val b = UserJid("b")
  private val d = UserJid("d")
  private val e = UserJid("e")

  /**
   * Members default to role 1, with the community as their only group.
   */
  private fun member(jid: UserJid, role: Int = 1) = DirectoryMember(jid, setOf(community), role, false)

  /**
   * Each parameter changes one input of the default set-up. Rows resolve through JidStore, where
   * row 9 has no jid and row 6 is a group jid.
   */
  private fun directory(
    groupMembers: List<DirectoryMember> = listOf(member(a), member(b), member(d), member(e)),
    linkedRows: List<Long> = listOf(1, 2, 3, 4, 9),
    membersHidden: Boolean = false,
    typeOneParent: GroupJid = community,
  ) = CommunityMembersDirectory(
    mapOf(a to "Émile", b to "Zoe", e to "Zoe", me to "Me"),
    Locale.FRENCH,
    ContactStore(listOf(Contact(a), Contact(b), Contact(e), Contact(me), Contact(group, membersHidden)).associateBy { it.jid }),
    MeManager(me),
    GroupTypeStore(mapOf(typeOne to 1)),
    CommunityStore(setOf(community), mapOf(community to listOf(member(a, 2), member(b), member(me, 3), null), group to groupMembers)),
    { GroupInfoStore(mapOf(group to GroupInfo(null, listOf(linked)), typeOne to GroupInfo(typeOneParent, listOf(linked)))) },
    ParticipantStore(mapOf(community to listOf(1L, 6L), linked to linkedRows),
      JidStore(mapOf(1L to a, 2L to b, 3L to d, 4L to e, 5L to me, 6L to GroupJid("other@g.us")))),
    VisibilityConfig(true),
  )

  private fun CommunityMembersDirectory.of(jid: PermanentGroupJid) = runBlocking { getCommunityDirectory(jid) }

  private val plainMe = DirectoryMember(me, emptySet(), 0, false)

  @Test
  fun parentGroupListsItsParticipantsThatAreInTheCommunity() {
    // The community's participants are rows 1 and 6. Row 6 is not a user, so only a remains, with
    // the role 2 it has in the community list.
    assertEquals(mapOf(a to member(a, 2)), directory().of(community))
  }

  @Test
  fun groupListsMembersOfItsLinkedGroupsAndMe() {
    // The linked rows give a, b, d and e, each taken from the group's own member list. Me is added
    // with no groups and role 0.
    assertEquals(mapOf(a to member(a), b to member(b), d to member(d), e to member(e), me to plainMe), directory().of(group))
    assertEquals(mapOf(a to member(a), me to plainMe), directory(linkedRows = listOf(1)).of(group))
    // When the group's contact hides its members and the config allows hiding, only me is listed.
    assertEquals(mapOf(me to plainMe), directory(membersHidden = true).of(group))
    val ownMe = member(me, 4)
    // When me is among the group's members, that entry replaces the plain one.
    assertEquals(mapOf(me to ownMe), directory(groupMembers = listOf(ownMe), linkedRows = listOf(5)).of(group))
  }

  @Test
  fun typeOneGroupReadsItsCommunityWhenLinkedToOne() {
    // Its parent is the community, so the community's non-null members are listed with their
    // community roles.
    assertEquals(mapOf(a to member(a, 2), b to member(b), me to member(me, 3)), directory().of(typeOne))
    // When the parent is not a community, only me remains.
    assertEquals(mapOf(me to plainMe), directory(typeOneParent = group).of(typeOne))
  }

  @Test
  fun contactsAreSortedByNameWithoutMeAndKeepEqualNames() {
    val contacts = runBlocking { directory().getCommunityContacts(group) }
    // French collation puts Émile before Zoe. b and e are both named Zoe, so they order by jid. d
    // has no contact, and me is left out.
    assertEquals(listOf(a, b, e), contacts.map { it.jid })
  }
}
