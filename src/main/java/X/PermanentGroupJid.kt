package X

import com.whatsapp.jid.GroupJid

/** The jid of a group that keeps it for good, such as a community's. */
class PermanentGroupJid(rawString: String) : GroupJid(rawString)
