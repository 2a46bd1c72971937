package app.selrarex.emoji

/**
 * An item that the expressions panel shows, tied to the panel's context.
 */
abstract class EmojiExpressionsViewItem(viewContext: ExpressionsViewContext)
