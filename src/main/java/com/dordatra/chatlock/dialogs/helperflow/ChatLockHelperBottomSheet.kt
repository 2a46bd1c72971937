/*
 * Shows a chat lock introduction sheet with a linked description, a continue button and a Lottie
 * animation, and logs through the view model's metrics that it was shown. The caller sets the
 * entry point, lock info, session and entry id on the fragment fields before onCreate. onCreate
 * copies them into a ChatLockHelperBottomSheetViewModel, and from then on every read goes through
 * the view model. onViewCreated builds the view from that state. onDismiss reads the view model's
 * confirmed flag and either starts the lock flow with the stored info and session or finishes the
 * session as dismissed.
 */
package com.dordatra.chatlock.dialogs.helperflow

import X.ChatLockEntryPoint
import X.ChatLockInfo
import X.ChatLockLinkUtil
import X.ChatLockManager
import X.ChatLockSession
import X.ChatLockSessions
import X.ClickListeners
import X.HelperFlowConfig
import X.HelperLogger
import X.LabelHelpers
import X.LazyHelpers
import X.LeakyCompanionBinder
import X.LearnMoreClickHandler
import X.LinkHandlers
import X.LinkedTextBuilder
import X.MovementMethods
import X.ResourceHelpers
import X.SessionOutcomes
import X.SharedHelpers
import X.ThemeColors
import X.ViewHelpers
import X.WaBaseActivity
import X.WaWorkers
import X.WdsFlags

import android.animation.ValueAnimator
import android.content.DialogInterface
import android.os.Bundle
import android.view.View

import com.airbnb.lottie.LottieAnimationView
import com.dordatra.R
import com.dordatra.TextEmojiLabel

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Bottom sheet that introduces chat lock, logs that it was shown
 * and continues or ends the lock session when it is dismissed.
 * Tied to [ChatLockHelperBottomSheetViewModel]
 */
@AndroidEntryPoint
class ChatLockHelperBottomSheet(): Hilt_ChatLockHelperBottomSheet() {

  @Inject
  lateinit var helperLogger: HelperLogger

  @Inject
  lateinit var waWorkers: WaWorkers

  @Inject
  lateinit var helperFlowConfig: HelperFlowConfig

  @Inject
  lateinit var chatLockManager: ChatLockManager

  @Inject
  lateinit var chatLockLinkUtil: ChatLockLinkUtil

  /**
   * Assigned in onCreate; onViewCreated and onDismiss both depend on it, and reading it earlier
   * throws UninitializedPropertyAccessException.
   */
  lateinit var viewModel: ChatLockHelperBottomSheetViewModel

  /**
   * Caller-supplied arguments that are read only once, in onCreate; the rest of the class uses the
   * view model's copies.
   */
  var entryPoint: ChatLockEntryPoint? = null

  var chatLockInfo: ChatLockInfo? = null

  var chatLockSession: ChatLockSession? = null

  /**
   * Copied only when one of the three nullable fields is also set, so a changed entryId on its own
   * never reaches the view model.
   */
  var entryId: Int = 5

  override fun onCreate(savedInstanceState: Bundle?) {
    // The provider hands back the same view model after the fragment is recreated, while these
    // fields return to null; the guard below then keeps the values stored earlier instead of
    // overwriting them with nulls.
    viewModel = SharedHelpers.viewModelProvider(this).get(ChatLockHelperBottomSheetViewModel::class.java)
    // Hand the caller's arguments over to the view model only when any of them was set
    if (entryPoint != null || chatLockInfo != null || chatLockSession != null) {
      viewModel.entryPoint = entryPoint
      viewModel.chatLockSession = chatLockSession
      viewModel.chatLockInfo = chatLockInfo
      viewModel.entryId = entryId
    }
    super.onCreate(savedInstanceState)
  }

  override fun onViewCreated(savedInstanceState: Bundle?, view: View) {
    super.onViewCreated(savedInstanceState, view)
    val description: TextEmojiLabel = LabelHelpers.findTextEmojiLabel(view, R.id.description)
    val continueButton: View = ViewHelpers.requireView(view, R.id.continue_button)

    val linkUtil = chatLockLinkUtil
    val activity = requireHostActivity()
    linkUtil.dependencyProvider.get()
    val context = ViewHelpers.contextOf(description)
    // Picks one of two string resources depending on whether the link util's config provider
    // reports enabled.
    val learnMore = ResourceHelpers.getString(
      linkUtil.resources,
      if (SharedHelpers.unwrap(linkUtil.configProvider).isEnabled()) R.string.APKTOOL_DUMMYVAL_0x7f12071e
      else R.string.APKTOOL_DUMMYVAL_0x7f12071d
    )
    val linkColor = ThemeColors.resolveColor(
      description.context,
      R.attr.APKTOOL_DUMMYVAL_0x7f040697,
      R.color.APKTOOL_DUMMYVAL_0x7f0605f8
    )
    // Builds the description from the chosen string, the "learn-more" tag and the resolved colour,
    // with a LearnMoreClickHandler bound to the host activity and link util.
    description.setText(
      LinkedTextBuilder.build(
        context,
        LearnMoreClickHandler(activity, linkUtil),
        learnMore,
        "learn-more",
        linkColor
      )
    )
    // Link handling and the movement method are set after the text, using the link util's support
    // objects.
    LinkHandlers.setUpLinkHandler(description, linkUtil.linkSupport)
    MovementMethods.setUpMovementMethod(description, linkUtil.movementSupport)

    val companionView: View = ViewHelpers.requireView(view, R.id.leaky_companion_view)

    LeakyCompanionBinder.bind(waWorkers, this, companionView, 2)

    // Logs with the view model's entry point and id rather than the fragment fields, so the values
    // still hold after recreation.
    LazyHelpers.getMetrics(viewModel.metrics).logHelperAction(viewModel.entryPoint, viewModel.entryId, null, 11)
    ClickListeners.attach(continueButton, this, 40)
    val lottie: LottieAnimationView =
      ViewHelpers.requireView(view, R.id.helper_flow_lottie_animation) as LottieAnimationView
    // The default animation loops forever; the WDS variant sets the repeat count to 0, so it plays
    // once.
    var lottieRepeatCount = ValueAnimator.INFINITE
    if (WdsFlags.isWds) {
      lottie.setAnimation(R.raw.chatlock_helper_dialog_lottie_wds)
      lottieRepeatCount = 0
    } else {
      lottie.setAnimation(R.raw.chatlock_helper_dialog_lottie)
    }

    lottie.repeatCount = lottieRepeatCount
    lottie.playAnimation()
  }

  override fun onDismiss(dialog: DialogInterface) {
    // Throws if the host activity is not a WaBaseActivity.
    val activity = getHostActivity() as WaBaseActivity
    // A confirmed sheet starts the lock flow only when both info and session are present; if
    // either is null nothing runs, and the session is not finished either.
    if (viewModel.confirmed) {
      val info = viewModel.chatLockInfo
      if (info != null) {
        val session = viewModel.chatLockSession
        if (session != null) {
          viewModel.chatLockManager.startChatLockFlow(
            activity,
            info,
            session,
            viewModel.entryId,
          )
        }
      }
    } else {
      // A sheet that was not confirmed finishes its session as DISMISSED; nothing happens when
      // there is no session.
      val session = viewModel.chatLockSession
      if (session != null) {
        ChatLockSessions.finish(
          session,
          SessionOutcomes.DISMISSED
        )
      }
    }
    // The base dismissal runs last, after the view model state has been read.
    super.onDismiss(dialog)
  }

  override fun getLayoutId(): Int {
    return R.layout.APKTOOL_DUMMYVAL_0x7f0e097c
  }
}
