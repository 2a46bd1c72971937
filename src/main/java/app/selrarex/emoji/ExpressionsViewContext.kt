package app.selrarex.emoji

/**
 * The expressions panel that the picker's items are shown in.
 */
class ExpressionsViewContext
