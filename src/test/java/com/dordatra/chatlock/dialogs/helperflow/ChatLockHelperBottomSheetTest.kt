/*
 * Drives the chat-lock helper sheet inside a Robolectric activity. Each test shows the sheet and
 * checks one part of it: its text, link, animation and linked-devices note; what Continue and
 * dismissal do to the locked chats and the session; or that a re-created sheet gets its view model
 * back from the activity.
 */
package com.dordatra.chatlock.dialogs.helperflow

import X.ChatLockEntryPoint
import X.ChatLockInfo
import X.ChatLockManager
import X.ChatLockSession
import X.SessionOutcomes
import X.WaBaseActivity
import X.WdsFlags
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.dordatra.App
import com.dordatra.R
import com.talnonor.gold.Gold
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ChatLockHelperBottomSheetTest {

  private val app get() = RuntimeEnvironment.getApplication() as App
  private val controller = Robolectric.buildActivity(WaBaseActivity::class.java)
  private val session = ChatLockSession()

  @After
  fun resetWds() {
    WdsFlags.isWds = false
  }

  /**
   * Runs work posted to the main thread, such as results handed back by WaWorkers and dismissal
   * callbacks.
   */
  private fun idle() = shadowOf(Looper.getMainLooper()).idle()

  /**
   * Sets the sheet's fields before showing it. The tag "helper" lets the re-creation test find the
   * sheet again.
   */
  private fun show(info: ChatLockInfo? = ChatLockInfo("family@g.us"), session: ChatLockSession? = this.session): ChatLockHelperBottomSheet {
    controller.setup()
    val sheet = ChatLockHelperBottomSheet()
    sheet.entryPoint = ChatLockEntryPoint(3)
    sheet.chatLockInfo = info
    sheet.chatLockSession = session
    sheet.show(controller.get().fragmentManager, "helper")
    idle()
    return sheet
  }

  /**
   * Reads the same preferences that ChatLockManager writes to.
   */
  private fun locked() = app.settings.getStringSet(ChatLockManager.LOCKED_CHATS, emptySet())!!

  private fun continueIn(sheet: ChatLockHelperBottomSheet) {
    sheet.view!!.requireViewById<View>(R.id.continue_button).performClick()
    idle()
  }

  @Test
  fun showsTheHelperInTheStartedApp() {
    // commit rather than apply, so the value is stored before the sheet's background read.
    app.settings.edit().putInt("linked_devices", 1).commit()
    val sheet = show()
    assertTrue(Gold.getContext() is App)

    val description = sheet.view!!.requireViewById<com.dordatra.TextEmojiLabel>(R.id.description)
    assertEquals("Lock a chat to keep it private. Learn more", description.text.toString())
    val link = (description.text as Spanned).getSpans(0, description.text.length, ClickableSpan::class.java).single()
    assertEquals("Learn more", description.text.subSequence((description.text as Spanned).getSpanStart(link), description.text.length).toString())
    assertEquals(app.getColor(R.color.APKTOOL_DUMMYVAL_0x7f0605f8), TextPaint().also { link.updateDrawState(it) }.color)
    assertTrue(description.movementMethod is LinkMovementMethod)
    // Tapping the link starts a view intent from the host activity.
    link.onClick(description)
    assertEquals(Intent.ACTION_VIEW, shadowOf(controller.get()).nextStartedActivity.action)

    val lottie = sheet.view!!.requireViewById<LottieAnimationView>(R.id.helper_flow_lottie_animation)
    assertEquals(R.raw.chatlock_helper_dialog_lottie, lottie.animationRes)
    // -1 makes the animation repeat without end; the WDS variant below plays once instead.
    assertEquals(-1, lottie.repeatCount)
    assertTrue(lottie.isAnimating)

    val note = sheet.view!!.requireViewById<View>(R.id.leaky_companion_view)
    // The note is updated on the main thread only after the background read finishes. So this
    // polls up to 500 times, 10 ms apart, running posted work each time.
    repeat(500) { if (note.visibility != View.VISIBLE) { Thread.sleep(10); idle() } }
    assertEquals(View.VISIBLE, note.visibility)
    // Showing the sheet logs action 11, with the view model's default entryId of 5.
    assertTrue(ShadowLog.getLogsForTag("ChatLockHelper").any { it.msg == "action=11 entryPoint=ChatLockEntryPoint(code=3) entryId=5 target=null" })
  }

  @Test
  fun continueLocksTheChatAndCarriesTheSessionOn() {
    val sheet = show()
    continueIn(sheet)
    // After dismissal the dialog may be gone or only hidden.
    assertTrue(sheet.dialog == null || !sheet.dialog.isShowing)
    assertEquals(setOf("family@g.us"), locked())
    // Continue passes the view model's entryId of 5 through ChatLockManager onto the session, and
    // leaves the session unfinished.
    assertEquals(5, session.entryId)
    assertNull(session.outcome)
  }

  @Test
  fun dismissingLocksNothingAndEndsTheSession() {
    val sheet = show()
    // cancel takes the dismissal path, which ends the session as DISMISSED and locks nothing.
    sheet.dialog.cancel()
    idle()
    assertEquals(emptySet<String>(), locked())
    assertEquals(SessionOutcomes.DISMISSED, session.outcome)
  }

  @Test
  fun continueWithoutInfoOrSessionLocksNothing() {
    // Each call shows a new sheet. With either the info or the session missing, Continue must lock
    // nothing and leave the session untouched.
    continueIn(show(info = null))
    continueIn(show(session = null))
    assertEquals(emptySet<String>(), locked())
    assertNull(session.entryId)
  }

  @Test
  fun wdsAndEnabledConfigTakeTheirAnimationAndText() {
    // WdsFlags is shared by the whole process, so resetWds clears it after each test.
    WdsFlags.isWds = true
    app.settings.edit().putBoolean("chat_lock_helper_flow", true).commit()
    val sheet = show()
    val lottie = sheet.view!!.requireViewById<LottieAnimationView>(R.id.helper_flow_lottie_animation)
    assertEquals(R.raw.chatlock_helper_dialog_lottie_wds, lottie.animationRes)
    assertEquals(0, lottie.repeatCount)
    assertEquals(app.getText(R.string.APKTOOL_DUMMYVAL_0x7f12071e).toString(),
      sheet.view!!.requireViewById<com.dordatra.TextEmojiLabel>(R.id.description).text.toString())
  }

  @Test
  fun recreatedSheetKeepsItsViewModel() {
    val sheet = show()
    // Re-creation destroys the sheet and its fields, but the view model survives in the activity's
    // retained map.
    controller.recreate()
    idle()
    val recreated = controller.get().fragmentManager.findFragmentByTag("helper") as ChatLockHelperBottomSheet
    assertNotSame(sheet, recreated)
    assertNull(recreated.chatLockInfo)
    assertEquals(ChatLockInfo("family@g.us"), recreated.viewModel.chatLockInfo)
    continueIn(recreated)
    // Continue still works from the view model's copy of the info.
    assertEquals(setOf("family@g.us"), locked())
  }
}
