/*
 * Builds a sorted set of contacts for the members of a community's directory and leaves out the
 * current user.
 */
package com.dordatra.community

import X.CommunityMembersDirectory
import X.Contact
import X.ContactComparator
import X.CoroutineDispatchers
import X.IterHelpers
import X.LookupHelpers
import X.PermanentGroupJid
import kotlinx.coroutines.withContext
import java.util.TreeSet

internal suspend fun CommunityMembersDirectory.collectCommunityContacts(parentJid: PermanentGroupJid): TreeSet<Contact> {
    // Ordered by ContactComparator using contactNames and locale; the set keeps only one of any
    // contacts the comparator ranks as equal.
    val ret = TreeSet<Contact>(ContactComparator(contactNames, locale))
    // Only the directory's keys, the member jids, are used to fetch the contacts.
    val directory = withContext(CoroutineDispatchers.BACKGROUND) { getCommunityDirectory(parentJid) }
    val iterator = IterHelpers.iteratorOf(contactStore.getContactsForJids(directory.keys))
    while (iterator.hasNext()) {
        // Null results from the iterator are skipped.
        val contact = LookupHelpers.nextContact(iterator)
        // The current user is left out of the contact list
        if (contact != null && !IterHelpers.isMe(meManager, contact)) {
            ret.add(contact)
        }
    }
    return ret
}
