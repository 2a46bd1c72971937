/*
 * Side effect asking to show the skin-tone tip for an emoji at a position, equal when the position
 * and array contents match.
 */
package app.selrarex.emoji

class ShowSkinToneTip(val emoji: IntArray, val position: Int) : EmojiExpressionsSideEffect() {
    override fun equals(other: Any?): Boolean {
        return other is ShowSkinToneTip && other.emoji.contentEquals(emoji) && position == other.position
    }

    override fun hashCode(): Int {
        return emoji.contentHashCode() * 31 + position
    }

    override fun toString(): String {
        return "ShowSkinToneTip(emoji=${emoji.contentToString()}, position=$position)"
    }
}
