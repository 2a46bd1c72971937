package com.dordatra

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

/**
 * The app's TextView for text that holds emoji.
 */
open class TextEmojiLabel(context: Context, attrs: AttributeSet?) : TextView(context, attrs)
