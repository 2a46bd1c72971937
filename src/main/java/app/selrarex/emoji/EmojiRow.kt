/*
 * Holds one row of emoji cells, each an IntArray, with their skin-toned variants, and overrides
 * data-class equality, hashing and printing to compare the nested arrays by contents.
 */
package app.selrarex.emoji

data class EmojiRow (
    val emojiLoader: EmojiLoader?,
    val viewContext: ExpressionsViewContext,
    val qplInstanceKey: Int?,
    val emojiRowItems: Array<IntArray>,
    val emojiRowItemsWithSkinTone: Array<IntArray>,
) : EmojiExpressionsViewItem(viewContext) {
    /**
     * contentDeepEquals walks into each inner IntArray; plain contentEquals on Array<IntArray>
     * would compare the inner arrays by identity.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as EmojiRow

        // Order matters: rows holding the same cells in a different order are unequal.
        if (!emojiRowItems.contentDeepEquals(other.emojiRowItems)) return false
        if (!emojiRowItemsWithSkinTone.contentDeepEquals(other.emojiRowItemsWithSkinTone)) return false
        if (emojiLoader != other.emojiLoader) return false
        if (qplInstanceKey != other.qplInstanceKey) return false
        if (viewContext != other.viewContext) return false

        return true
    }

    /**
     * Uses the deep hash so it agrees with contentDeepEquals; a null emojiLoader or qplInstanceKey
     * contributes 0.
     */
    override fun hashCode(): Int {
        var result = emojiRowItems.contentDeepHashCode()
        result = 31 * result + emojiRowItemsWithSkinTone.contentDeepHashCode()
        result = 31 * result + (emojiLoader?.hashCode() ?: 0)
        result = 31 * result + (qplInstanceKey?.hashCode() ?: 0)
        result = 31 * result + viewContext.hashCode()
        return result
    }

    override fun toString(): String {
        // contentDeepToString prints the code points of the inner arrays too.
        return "EmojiRow(emojiRowItems=${emojiRowItems.contentDeepToString()}, " +
            "emojiRowItemsWithSkinTone=${emojiRowItemsWithSkinTone.contentDeepToString()}, " +
            "emojiLoader=$emojiLoader, qplInstanceKey=$qplInstanceKey, viewContext=$viewContext)"
    }
}
