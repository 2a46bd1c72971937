package app.selrarex.emoji

/**
 * Loads the emoji images that the picker's items draw.
 */
class EmojiLoader
