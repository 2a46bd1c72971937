/*
 * Side effect for the multi-skin-tone popup at a position, compared by array contents and
 * position; an empty emoji hashes to 1 * 31 + position.
 */
package app.selrarex.emoji

class ShowMultiSkinTonePopup(val emoji: IntArray, val position: Int) : EmojiExpressionsSideEffect() {
    override fun equals(other: Any?): Boolean {
        return other is ShowMultiSkinTonePopup && other.emoji.contentEquals(emoji) && position == other.position
    }

    override fun hashCode(): Int {
        return emoji.contentHashCode() * 31 + position
    }

    override fun toString(): String {
        return "ShowMultiSkinTonePopup(emoji=${emoji.contentToString()}, position=$position)"
    }
}
