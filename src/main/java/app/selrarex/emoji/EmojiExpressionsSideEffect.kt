package app.selrarex.emoji

/**
 * A one-off effect that the emoji picker asks its view to carry out.
 */
abstract class EmojiExpressionsSideEffect
