/*
 * Builds a map from member jid to DirectoryMember for a community. It combines the members read
 * from the community store with one of two sources. The first is the participants of the parent
 * group. The second is the participants of the group's linked groups plus the current user. The
 * store read may use a linked parent group instead of the given jid. collectCommunityContacts uses
 * the returned keys to look up contacts.
 */
package com.dordatra.community

import X.AdminJidFilter
import X.AdminMapFilter
import X.AdminMemberMapper
import X.CollectionSequences
import X.CommonOutlines
import X.CommunityMembersDirectory
import X.DirectoryMember
import X.DirectoryMemberFilter
import X.EmptyItemSequence
import X.FilteringIterator
import X.FlatMappedSequence
import X.FlattenIterator
import X.ItemSequence
import X.JidSequence
import X.LinkedGroupFilter
import X.LinkedGroupParticipantsMapper
import X.LookupHelpers
import X.MapHelpers
import X.MappedSequence
import X.MappingIterator
import X.MemberEntryMapper
import X.MemberMapFilter
import X.MemberVisibility
import X.ParticipantEntryFilter
import X.ParticipantJidMapper
import X.ParticipantListFlattener
import X.ParticipantStore
import X.PermanentGroupJid
import X.SequenceFilters
import X.SharedHelpers

import com.whatsapp.jid.GroupJid
import com.whatsapp.jid.UserJid

internal suspend fun CommunityMembersDirectory.getCommunityDirectory(parentJid: PermanentGroupJid): Map<*, *> {
    // For group type 1 the linked parent group is read instead, when it qualifies
    var jid: GroupJid = parentJid
    if (groupTypeStore.getGroupType(jid) == 1) {
        if (!communityStore.isParentGroup(jid)) {
            val parentInfo = LookupHelpers.groupInfoStore(groupInfoStoreProvider).getParentInfo(parentJid)
            if (parentInfo != null) {
                val linkedParentJid = parentInfo.parentGroupJid
                if (communityStore.isCommunityGroup(linkedParentJid)) {
                    // Only the community store read below uses this swapped jid; every later step
                    // still uses parentJid.
                    jid = linkedParentJid as PermanentGroupJid
                }
            }
        }
    }
    // Store entries narrowed by two filters, then indexed by jid, so a later entry with the same
    // jid replaces the earlier one.
    val participants = SequenceFilters.filter(
        DirectoryMemberFilter.INSTANCE,
        SequenceFilters.filter(ParticipantEntryFilter.INSTANCE, JidSequence.of(communityStore, jid))
    )
    val membersByJid: MutableMap<Any?, Any?> = SharedHelpers.newLinkedHashMap()
    val participantIterator = FilteringIterator(participants)
    while (participantIterator.hasNext()) {
        val member = participantIterator.next()
        membersByJid.put((member as DirectoryMember).jid, member)
    }
    var directoryMembers: Map<Any?, Any?>
    // For a parent group, its participant jids are read and resolved while holding the participant
    // store's lock, so the two steps see the same state.
    if (communityStore.isParentGroup(parentJid)) {
        val store = participantStore
        val participantJids = synchronized(store) {
            val jids = ParticipantStore.getJids(store, parentJid)
            // An empty jid list gives an empty list, and resolveAll is never called.
            if (jids.size == 0) CommonOutlines.newArrayList()
            else SharedHelpers.copyToArrayList(store.jidStore.resolveAll(UserJid::class.java, jids).values)
        }
        // Participant jids pass AdminJidFilter and then AdminMapFilter, which checks them against
        // membersByJid, before AdminMemberMapper turns each into a DirectoryMember.
        val participantMembers = MappedSequence(
            AdminMemberMapper.INSTANCE,
            SequenceFilters.filter(
                AdminMapFilter(membersByJid),
                SequenceFilters.filter(AdminJidFilter.INSTANCE, CollectionSequences.asSequence(participantJids))
            )
        )
        val participantMap: MutableMap<Any?, Any?> = SharedHelpers.newLinkedHashMap()
        directoryMembers = participantMap
        val mappedIterator = MappingIterator(participantMembers)
        while (mappedIterator.hasNext()) {
            val member = mappedIterator.next()
            participantMap.put((member as DirectoryMember).jid, member)
        }
    } else {
        // Members of the linked groups, unless the group hides them
        val linkedMembers: ItemSequence =
            if (MemberVisibility.isHidden(contactStore.getContactForJid(parentJid), visibilityConfig)) {
                // With hidden members this sequence is empty, so memberMap ends up holding at most
                // the current user added below.
                EmptyItemSequence.INSTANCE
            } else {
                // Linked groups that pass LinkedGroupFilter are mapped to their participant lists,
                // flattened into one sequence and then mapped to jids.
                val linkedGroups = SequenceFilters.filter(
                    LinkedGroupFilter.INSTANCE,
                    CollectionSequences.asSequence(
                        LookupHelpers.groupInfoStore(groupInfoStoreProvider).getLinkedGroups(parentJid)
                    )
                )
                val groupParticipants = MappedSequence(LinkedGroupParticipantsMapper(this), linkedGroups)
                val flattened = FlatMappedSequence(
                    ParticipantListFlattener.INSTANCE,
                    FlattenIterator.INSTANCE,
                    groupParticipants
                )
                MappedSequence(ParticipantJidMapper.INSTANCE, flattened)
            }
        // MemberMapFilter checks each linked member jid against membersByJid before it is mapped
        // to a DirectoryMember.
        val members = MappedSequence(
            MemberEntryMapper.INSTANCE,
            SequenceFilters.filter(MemberMapFilter(membersByJid), linkedMembers)
        )
        val memberMap: MutableMap<Any?, Any?> = SharedHelpers.newLinkedHashMap()
        directoryMembers = memberMap
        val mappedIterator = MappingIterator(members)
        while (mappedIterator.hasNext()) {
            val member = mappedIterator.next()
            memberMap.put((member as DirectoryMember).jid, member)
        }
        // The current user is always part of the directory
        val meJid = UserJid.fromJid(SharedHelpers.getMeJid(meManager))
        // The entry is added only when the own jid resolves to a UserJid and has no entry yet; it
        // gets an empty set, 0 and false.
        if (meJid != null && memberMap.get(meJid) == null) {
            directoryMembers = MapHelpers.plusEntry(
                directoryMembers,
                SharedHelpers.pairOf(meJid, DirectoryMember(meJid, SharedHelpers.newHashSet(), 0, false))
            )
        }
    }
    // Store-read members are passed first and the branch's members second, giving the single
    // jid-keyed map that is returned.
    return MapHelpers.merge(
        membersByJid,
        directoryMembers
    )
}
