/*
 * Checks, under Robolectric, what the GoldInfo helpers return: folder and preference names, paths
 * built on external storage, links and messages, localized text, and the notification icon picked
 * from a saved index. Where state matters, each test first writes shared preferences and then
 * compares the helper's result with what the app's own preferences hold.
 */
package com.talnonor.gold

import android.os.Environment
import com.dordatra.App
import com.dordatra.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GoldInfoTest {

  /**
   * A getter, so each access casts the running application to App again; if Robolectric were set
   * up with a different application class, the cast would throw here.
   */
  private val app get() = RuntimeEnvironment.getApplication() as App

  @Test
  fun namesFoldersAndPrefsFollowThePackage() {
    assertEquals("DORdatra", GoldInfo.AppNameSettings())
    assertEquals(listOf("DordaTra", "DordaTra", "DordaTra", "OBBackup", "OBThemes"),
      listOf(GoldInfo.insideMedia(), GoldInfo.waFolder(), GoldInfo.waSharedPrefs(), GoldInfo.backupFolder(), GoldInfo.themesFolderName()))
    val storage = Environment.getExternalStorageDirectory().absolutePath
    assertEquals("$storage/Android/media/com.dordatra/DordaTra", GoldInfo.getWAFolderPath())
    assertEquals("$storage/DordaTra/OBBackup/com.dordatra", GoldInfo.getOldBackupDataPath())
    assertTrue(GoldInfo.getThemesFolderPath().endsWith("/Download/OBThemes/"))
    assertTrue(GoldInfo.getFontsFolderPath().endsWith("/Download/.Fonts/"))
    // Writes through the helpers and reads back by file name with mode 0, which proves which
    // preference files the helpers open; commit makes each write finish before the read.
    GoldInfo.startup_prefs().edit().putInt("runs", 1).commit()
    GoldInfo.stockPrefsLight().edit().putInt("runs", 2).commit()
    assertEquals(1, app.getSharedPreferences("startup_prefs", 0).getInt("runs", 0))
    assertEquals(2, app.getSharedPreferences("com.dordatra_preferences_light", 0).getInt("runs", 0))
  }

  @Test
  fun linksAndMessages() {
    val mirror = "https://www.mod-site.example/"
    assertEquals(listOf("https://downloads.example/HD", mirror, "https://downloads.example/HD", mirror, mirror),
      listOf(GoldInfo.Download_LINK(), GoldInfoob.Download_LINK1(), GoldInfoob.Download_LINK2(), GoldInfoob.Download_LINK3(), GoldInfoob.Download_LINK4()))
    assertEquals(listOf("https://t.me/example_channel", "https://x.com/example_account", "https://t.me/example_channel"),
      listOf(GoldInfo.Telegram(), GoldInfo.Tweet(), GoldInfo.Insta()))
    assertEquals("https://version-server.example/46/HDWA.txt V46 6", "${GoldInfo.checkUpdate()} ${GoldInfo.Version()} ${GoldInfo.update_code()}")
    assertEquals("Get the newest version here:\nhttps://downloads.example/HD\n\nFollow the channel for news:\n\nhttps://t.me/example_channel",
      GoldInfo.downloadMsg())
    assertEquals("Fadi", GoldInfo.modBy())
    // Switching the qualifiers to Arabic after the first call, and expecting different text, shows
    // that modBy reads the current locale on each call.
    RuntimeEnvironment.setQualifiers("ar")
    assertEquals("فادي", GoldInfo.modBy())
  }

  @Test
  fun notificationIconFollowsTheSavedIndex() {
    // With nothing saved, the default index gives the first drawable; 11 and 12 map to different
    // drawable families, and 5 is expected to give 0.
    assertEquals(R.drawable.yo_notifybar0, GoldInfo.getNIcon())
    val prefs = app.getSharedPreferences("com.dordatra_preferences", 0)
    prefs.edit().putInt("notification_icon", 11).commit()
    assertEquals(R.drawable.ag_notifybar_11, GoldInfo.getNIcon())
    prefs.edit().putInt("notification_icon", 12).commit()
    assertEquals(R.drawable.yo_notifybar_12, GoldInfo.getNIcon())
    prefs.edit().putInt("notification_icon", 5).commit()
    assertEquals(0, GoldInfo.getNIcon())
  }

  @Test
  fun iconsAndTheirArrays() {
    assertEquals("76", GoldInfo.defaultIcon())
    assertNotNull(GoldInfo.settingsIcon())
    assertTrue(GoldInfo.iconArray().isNotEmpty() && GoldInfo.notificationArray().isNotEmpty() && GoldInfo.notificationArrayV().isNotEmpty())
    assertEquals(R.array.ag_iconsi, GoldInfo.iconArrayI())
    assertEquals(R.array.ag_niconsi, GoldInfo.notificationArrayI())
    // Expects fe to reverse its input, so "abc" becomes "cba".
    assertEquals("cba", GoldInfo.fe("abc"))
  }
}
