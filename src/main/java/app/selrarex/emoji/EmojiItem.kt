/*
 * Holds one emoji cell and its skin-toned variant for the expressions view, overriding data-class
 * equality, hashing and printing so both IntArray fields count by contents.
 */
package app.selrarex.emoji

data class EmojiItem (
    val emojiLoader: EmojiLoader?,
    val viewContext: ExpressionsViewContext,
    val qplInstanceKey: Int?,
    val emoji: IntArray,
    val emojiWithSkinTone: IntArray,
) : EmojiExpressionsViewItem(viewContext) {
    /**
     * The generated data-class equals would compare IntArray by identity, so items built from
     * separate arrays with equal values would differ; contentEquals avoids that.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as EmojiItem

        if (!emoji.contentEquals(other.emoji)) return false
        if (!emojiWithSkinTone.contentEquals(other.emojiWithSkinTone)) return false
        if (emojiLoader != other.emojiLoader) return false
        if (qplInstanceKey != other.qplInstanceKey) return false
        if (viewContext != other.viewContext) return false

        return true
    }

    /**
     * Hashes the same five fields as equals, so equal items hash alike; keep both in step when
     * adding a field.
     */
    override fun hashCode(): Int {
        var result = emoji.contentHashCode()
        result = 31 * result + emojiWithSkinTone.contentHashCode()
        result = 31 * result + (emojiLoader?.hashCode() ?: 0)
        result = 31 * result + (qplInstanceKey?.hashCode() ?: 0)
        result = 31 * result + viewContext.hashCode()
        return result
    }

    override fun toString(): String {
        return "EmojiItem(emoji=${emoji.contentToString()}, emojiWithSkinTone=${emojiWithSkinTone.contentToString()}, " +
            "emojiLoader=$emojiLoader, qplInstanceKey=$qplInstanceKey, viewContext=$viewContext)"
    }
}
