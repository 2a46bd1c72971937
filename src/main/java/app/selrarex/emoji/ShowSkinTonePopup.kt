/*
 * Side effect asking to show the skin-tone popup for an emoji at a position; two instances match
 * when the positions and array contents match.
 */
package app.selrarex.emoji

class ShowSkinTonePopup(val emoji: IntArray, val position: Int) : EmojiExpressionsSideEffect() {
    override fun equals(other: Any?): Boolean {
        return other is ShowSkinTonePopup && other.emoji.contentEquals(emoji) && position == other.position
    }

    override fun hashCode(): Int {
        return emoji.contentHashCode() * 31 + position
    }

    override fun toString(): String {
        return "ShowSkinTonePopup(emoji=${emoji.contentToString()}, position=$position)"
    }
}
