/*
 * Runs collectCommunityContacts on the background dispatcher and returns its sorted contact set.
 */
package com.dordatra.community

import X.CommunityMembersDirectory
import X.CoroutineDispatchers
import X.PermanentGroupJid
import kotlinx.coroutines.withContext

suspend fun CommunityMembersDirectory.getCommunityContacts(parentJid: PermanentGroupJid) =
    withContext(CoroutineDispatchers.BACKGROUND) { collectCommunityContacts(parentJid) }
