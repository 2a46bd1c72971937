/*
 * Checks that emoji items, rows and the picker's side effects compare, hash and print by the
 * contents of their int arrays rather than by array identity. Two objects built from separate
 * arrays with equal contents must be equal.
 */
package app.selrarex.emoji

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class EmojiTest {

  private val context = ExpressionsViewContext()

  @Test
  fun itemsAndRowsCompareAndPrintTheirCodePoints() {
    // Separate arrays with the same code points, so equality here rests on comparing contents.
    val item = EmojiItem(null, context, 7, intArrayOf(0x1F600), intArrayOf(0x1F44B, 0x1F3FD))
    val same = EmojiItem(null, context, 7, intArrayOf(0x1F600), intArrayOf(0x1F44B, 0x1F3FD))
    assertEquals(item, same)
    assertEquals(item.hashCode(), same.hashCode())
    assertNotEquals(item, EmojiItem(null, context, 7, intArrayOf(0x1F601), intArrayOf(0x1F44B, 0x1F3FD)))

    val row = EmojiRow(null, context, null, arrayOf(intArrayOf(1, 2)), arrayOf(intArrayOf(3)))
    val sameRow = EmojiRow(null, context, null, arrayOf(intArrayOf(1, 2)), arrayOf(intArrayOf(3)))
    assertEquals(row, sameRow)
    assertEquals(row.hashCode(), sameRow.hashCode())
    assertNotEquals(row, EmojiRow(null, context, null, arrayOf(intArrayOf(1, 4)), arrayOf(intArrayOf(3))))
    assertEquals(item.toString(), same.toString())
    // Fixes the order in which fields print, and that the nested arrays print as nested lists.
    assertEquals("EmojiRow(emojiRowItems=[[1, 2]], emojiRowItemsWithSkinTone=[[3]], emojiLoader=null, qplInstanceKey=null, viewContext=$context)",
      row.toString())
  }

  @Test
  fun sideEffectsCompareByCodePointsAndPosition() {
    // All four side effects take code points and a position, so one loop checks each of them. A
    // change to either argument must break equality.
    val makers = listOf(::ShowSkinTonePopup, ::ShowMultiSkinTonePopup, ::ShowSkinToneTip, ::UpdateEmojiSkinTone)
    for (make in makers) {
      val effect = make(intArrayOf(0x1F44D), 2)
      assertEquals(effect, make(intArrayOf(0x1F44D), 2))
      assertEquals(effect.hashCode(), make(intArrayOf(0x1F44D), 2).hashCode())
      assertNotEquals(effect, make(intArrayOf(0x1F44D), 3))
      assertNotEquals(effect, make(intArrayOf(0x1F44E), 2))
    }
  }
}
