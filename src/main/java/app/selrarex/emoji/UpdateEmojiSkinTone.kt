/*
 * Side effect carrying an emoji and position for a skin-tone update, compared by array contents
 * and position.
 */
package app.selrarex.emoji

class UpdateEmojiSkinTone(val emoji: IntArray, val position: Int) : EmojiExpressionsSideEffect() {
    override fun equals(other: Any?): Boolean {
        return other is UpdateEmojiSkinTone && other.position == position && other.emoji.contentEquals(emoji)
    }

    /**
     * An empty emoji at position 2 hashes to 2 * 31 + 1 = 63.
     */
    override fun hashCode(): Int {
        return position * 31 + emoji.contentHashCode()
    }

    override fun toString(): String {
        return "UpdateEmojiSkinTone(position=$position, emoji=${emoji.contentToString()})"
    }
}
