package X

import android.app.Fragment
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import com.dordatra.App
import com.dordatra.chatlock.dialogs.helperflow.ChatLockHelperBottomSheet
import java.util.concurrent.Executors
import javax.inject.Provider

/** Records each action of the chat-lock helper in the log under the tag "ChatLockHelper". */
class HelperLogger {
  fun logHelperAction(entryPoint: ChatLockEntryPoint?, entryId: Int, target: String?, action: Int) {
    // The entry point prints as its data-class text, e.g. ChatLockEntryPoint(code=3).
    Log.i("ChatLockHelper", "action=$action entryPoint=$entryPoint entryId=$entryId target=$target")
  }
}

object LazyHelpers {
  fun getMetrics(metrics: Provider<HelperLogger>): HelperLogger = metrics.get()
}

/** Runs work off the main thread and hands its result back to the main thread. */
class WaWorkers {
  /**
   * One thread, so queued work runs one item at a time, in the order it was given.
   */
  private val executor = Executors.newSingleThreadExecutor()

  private val main = Handler(Looper.getMainLooper())

  fun <T> run(work: () -> T, onResult: (T) -> Unit) {
    executor.execute {
      // If work throws, onResult never runs.
      val result = work()
      // onResult always runs on the main thread, even after the caller has gone.
      main.post { onResult(result) }
    }
  }
}

object ClickListeners {
  /** The button confirms the sheet, logs [action] and dismisses the sheet. */
  fun attach(button: View, sheet: ChatLockHelperBottomSheet, action: Int) {
    button.setOnClickListener {
      val model = sheet.viewModel
      // Set before dismiss, so anything the dismissal triggers already sees the sheet as
      // confirmed.
      model.confirmed = true
      LazyHelpers.getMetrics(model.metrics).logHelperAction(model.entryPoint, model.entryId, null, action)
      sheet.dismiss()
    }
  }
}

object LeakyCompanionBinder {
  /**
   * Shows [companionView], the note that locked chats still show on linked devices, when the app's
   * settings count any linked device, and hides it otherwise. [surface] is the screen of the note.
   */
  fun bind(workers: WaWorkers, fragment: Fragment, companionView: View, surface: Int) {
    // Read on the main thread. This throws unless the fragment has an activity and the application
    // is App.
    val settings = (fragment.activity.application as App).settings
    // The count is read on the worker thread. The view is touched only back on the main thread,
    // and not once the fragment has left its activity.
    workers.run({ settings.getInt("linked_devices", 0) > 0 }) { applies ->
      if (fragment.isAdded) companionView.visibility = if (applies) View.VISIBLE else View.GONE
    }
  }
}
