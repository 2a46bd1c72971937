/*
 * Supplies per-build settings: a developer tag and the running package name (read through
 * Gold.GBWA1()) choose the links, version label, icon resources, folder names and display name
 * that other code shows or uses. Most methods are chains of substring or suffix tests, and when
 * nothing matches they return the value set before the chain or in its final else. The shared
 * state is the public, mutable static developer field plus the context, preferences and strings
 * that Gold supplies, so results follow any reassignment of developer at run time. The path
 * helpers build on insideMedia() and on the downloads folder captured when the class is
 * initialized.
 */
package com.talnonor.gold;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Environment;

import java.io.File;

public class GoldInfo {

    /**
     * Tag tested by most methods below. Most tests use contains, so any tag holding a tested word
     * as a substring matches. backupFolder, iconArrayI and notificationArrayI also use equals,
     * which needs an exact match.
     */
    public static String developer = "nadir";

    /**
     * The first address names a complete file, while the XML, wallpaper and preview bases end with
     * a slash so a file name can be appended directly.
     */
    public static String GoldThemesUrl = "https://themes-host.example/mthemeN.xml";
    public static String GoldThemes_XML = "https://themes-host.example/xml/";
    public static String GoldThemes_Wall = "https://themes-host.example/walls/";
    public static String GoldThemes_Preview = "https://themes-host.example/screens/";


    /**
     * Fixed build number; unlike most getters here it ignores both the tag and the package.
     */
    public static int update_code() {
        return 6;
    }


    public static String checkUpdate() {
        // Every branch assigns the same URL, so this address is returned whatever the tag holds.
        String checkupdate = "";
        if (developer.contains("nadir")) {
            checkupdate = "https://version-server.example/46/HDWA.txt";
        } else if (developer.contains("fadi")) {
            checkupdate = "https://version-server.example/46/HDWA.txt";
        } else if (developer.contains("rami")) {
            checkupdate = "https://version-server.example/46/HDWA.txt";
        } else if (developer.contains("tariq")) {
            checkupdate = "https://version-server.example/46/HDWA.txt";
        } else {
            checkupdate = "https://version-server.example/46/HDWA.txt";
        }

        return checkupdate;
    }

    public static String Version() {
        // Each branch yields the same label, so the tag has no effect on the result.
        String Version = "";
        if (developer.contains("nadir")) {
            Version = "V46";
        } else if (developer.contains("fadi")) {
            Version = "V46";
        } else if (developer.contains("rami")) {
            Version = "V46";
        } else if (developer.contains("tariq")) {
            Version = "V46";
        } else {
            Version = "V46";
        }
        return Version;
    }

    public static String Download_LINK() {
        String url = "";
        // All branches assign url2, including both arms of the inner package test, so neither the
        // tag nor the package changes the returned link.
        String url2 = "https://downloads.example/HD";
        if (developer.contains("nadir")) {
            url = url2;
        } else if (developer.contains("fadi")) {
            url = url2;
        } else if (developer.contains("rami")) {
            url = url2;
        } else if (developer.contains("tariq")) {
            if (Gold.GBWA1().contains("com.gbwhatsapp")) {
                url = url2;
            } else {
                url = url2;
            }
        } else {
            url = url2;
        }
        return url;
    }


    public static String Telegram() {
        String url = "";
        String telg0 = "https://t.me/example_channel";
        String telg1 = "https://t.me/example_channel";
        String telg2 = "https://t.me/example_channel";
        String telg3 = "https://t.me/example_channel";
        String telg4 = "https://t.me/example_channel";
        // Unlike Download_LINK, the nested test uses equals, so only the exact package string
        // picks telg3 and a package that merely contains it gets telg2. All five strings hold the
        // same address, so the choice of variable does not change the output.
        if (developer.contains("nadir")) {
            url = telg0;
        } else if (developer.contains("fadi")) {
            url = telg1;
        } else if (developer.contains("rami")) {
            url = telg4;
        } else if (developer.contains("tariq")) {
            if (Gold.GBWA1().equals("com.gbwhatsapp")) {
                url = telg3;
            } else {
                url = telg2;
            }
        } else {
            url = telg1;
        }
        return url;
    }


    public static String Tweet() {
        String url = "";
        String tweet1 = "https://x.com/example_account";
        String tweet2 = "https://x.com/example_account";
        String tweet3 = "https://x.com/example_account";
        String tweet4 = "https://x.com/example_account";
        String tweet5 = "https://x.com/example_account";

        if (developer.contains("nadir")) {
            url = tweet2;
        } else if (developer.contains("fadi")) {
            url = tweet1;
        } else if (developer.contains("rami")) {
            url = tweet5;
        } else if (developer.contains("tariq")) {
            url = tweet4;
        } else {
            url = tweet3;
        }
        return url;
    }

    public static String Insta() {
        // This chain tests the tags in a different order and has no branch for the first tag used
        // elsewhere, so that tag reaches the else and gets insta2.
        String url = "";
        String insta1 = "https://t.me/example_channel";
        String insta2 = "https://t.me/example_channel";
        String insta3 = "https://t.me/example_channel";
        String insta5 = "https://t.me/example_channel";
        if (developer.contains("fadi")) {
            url = insta1;
        } else if (developer.contains("tariq")) {
            url = insta3;
        } else if (developer.contains("rami")) {
            url = insta5;
        } else {
            url = insta2;
        }
        return url;
    }


    public static int getNIcon() {
        // A saved value of -1 takes the default branch, which picks a drawable name from the tag
        // and the package suffix. Any other value is appended to a name prefix.
        int savedIcon = Gold.GetPrefsIcon(Gold.getContext());
        // Fallback name, kept when no inner suffix test matches, and also for the second tag.
        String code_n1 = "yo_notifybar_0";
        if (savedIcon == -1) {
            if (developer.contains("nadir")) {
                if (Gold.GBWA1().endsWith(".dordatra")) {
                    code_n1 = "yo_notifybar0";
                } else if (Gold.GBWA1().endsWith(".hd2whatsapp")) {
                    code_n1 = "yo_notifybar1";
                } else if (Gold.GBWA1().endsWith(".sawhatsapp")) {
                    code_n1 = "yo_notifybar2";
                } else if (Gold.GBWA1().endsWith(".sa2whatsapp")) {
                    code_n1 = "yo_notifybar3";
                }
            } else if (developer.contains("fadi")) {
                code_n1 = "yo_notifybar_0";

            } else if (developer.contains("zayd")) {

                if (Gold.GBWA1().endsWith(".WhatsApp2Plus")) {
                    code_n1 = "yo_notifybar1";
                } else if (Gold.GBWA1().endsWith(".WhatsApp3Plus")) {
                    code_n1 = "yo_notifybar3";
                } else if (Gold.GBWA1().endsWith(".WhatsApp4Plus")) {
                    code_n1 = "yo_notifybar4";
                } else if (Gold.GBWA1().endsWith(".WhatsApp5Plus")) {
                    code_n1 = "yo_notifybar5";
                } else if (Gold.GBWA1().equals("com.".concat("wh").concat("atsapp"))) {
                    code_n1 = "yo_notifybar0";
                }
            } else {
                code_n1 = "yo_notifybar_0";
            }
            // getIdentifier resolves the name among this package's drawables and returns 0 when no
            // such resource exists, so a missing name gives 0 rather than an exception.
            return Gold.getContext().getResources().getIdentifier(code_n1, "drawable", Gold.getContext().getPackageName());
        } else {
            if (developer.contains("nadir")) {
                // With a saved value the name is prefix plus number: 5 gives ag_notifybar_5 and 12
                // gives yo_notifybar_12. The split at 11 applies only to tags matching the first
                // test; every other tag always uses the yo_notifybar_ prefix.
                if (savedIcon <= 11) {
                    code_n1 = "ag_notifybar_";
                } else {
                    code_n1 = "yo_notifybar_";
                }
                return Gold.getContext().getResources().getIdentifier(code_n1 + savedIcon, "drawable", Gold.getContext().getPackageName());

            } else {
                code_n1 = "yo_notifybar_";
                return Gold.getContext().getResources().getIdentifier(code_n1 + savedIcon, "drawable", Gold.getContext().getPackageName());
            }
        }
    }

    public static String defaultIcon() {
        // 76 is both the start value and the last else value, so an unmatched tag gives 76. So
        // does a matched first or third group whose package suffix fits no inner test, since those
        // groups have no else of their own.
        String code = "76";
        if (developer.contains("nadir")) {
            if (Gold.GBWA1().endsWith(".dordatra")) {
                code = "76";
            } else if (Gold.GBWA1().endsWith(".hd2whatsapp")) {
                code = "77";
            } else if (Gold.GBWA1().endsWith(".sawhatsapp")) {
                code = "78";
            } else if (Gold.GBWA1().endsWith(".sa2whatsapp")) {
                code = "79";
            }
        } else if (developer.contains("fadi")) {
            // The second group ends with an else, so its result never depends on the start value.
            if (Gold.GBWA1().endsWith(".gbwhatsapp3")) {
                code = "0";
            } else if (Gold.GBWA1().endsWith(".whatsapp")) {
                code = "1";
            } else if (Gold.GBWA1().endsWith(".yowhatsapp")) {
                code = "9";
            } else if (Gold.GBWA1().endsWith(".fmwhatsapp")) {
                code = "15";
            } else if (Gold.GBWA1().endsWith(".nowhatsapp2")) {
                code = "12";
            } else if (Gold.GBWA1().endsWith(".nowhatsapp3")) {
                code = "21";
            } else if (Gold.GBWA1().endsWith(".nowhatsapp")) {
                code = "24";
            } else {
                code = "76";
            }
        } else if (developer.contains("zayd")) {
            if (Gold.GBWA1().endsWith(".WhatsApp2Plus")) {
                code = "77";
            } else if (Gold.GBWA1().endsWith(".WhatsApp3Plus")) {
                code = "78";
            } else if (Gold.GBWA1().endsWith(".WhatsApp4Plus")) {
                code = "79";
            } else if (Gold.GBWA1().endsWith(".WhatsApp5Plus")) {
                code = "80";
            } else if (Gold.GBWA1().equals("com.".concat("wh").concat("atsapp"))) {
                code = "76";
            }
        } else {
            code = "76";
        }
        return code;
    }

    public static String modBy() {
        String modby = "";
        if (developer.contains("nadir")) {
            // A true result from Gold.getLanguage() selects the Arabic-script form. Every tag
            // branch gives the same pair, so only the language check affects the result.
            if (Gold.getLanguage()) { //arb
                modby = "فادي";
            } else {
                modby = "Fadi";
            }
        } else if (developer.contains("fadi")) {
            if (Gold.getLanguage()) { //arb
                modby = "فادي";
            } else {
                modby = "Fadi";
            }
        } else if (developer.contains("rami")) {
            if (Gold.getLanguage()) { //arb
                modby = "فادي";
            } else {
                modby = "Fadi";
            }
        } else {
            if (Gold.getLanguage()) { //arb
                modby = "فادي";
            } else {
                modby = "Fadi";
            }
        }
        return modby;
    }

    public static String downloadMsg() {
        // Joins a localized lead-in, GoldInfoob's second download link, a blank line, a localized
        // follow prompt, another blank line and the chat link. No separator is added between the
        // lead-in and the link.
        return Gold.getString("Nadir_Frinds") + GoldInfoob.Download_LINK2() + "\n\n" + Gold.getString("follow_telegram") + "\n\n" + GoldInfo.Telegram();
    }

    public static String backupFolder() {
        // This chain puts exact tag checks (equals) first, then package-suffix checks, and tests
        // the substring tag only near the end, so the package decides before that tag can. Every
        // branch assigns the same folder name.
        String backupFolder = "OBBackup";
        if (developer.equals("tariq")) {
            backupFolder = "OBBackup";
        } else if (developer.equals("fadi")) {
            backupFolder = "OBBackup";
        } else if (Gold.GBWA1().endsWith(".WhatsApp2Plus")) {
            backupFolder = "OBBackup";
        } else if (Gold.GBWA1().endsWith(".WhatsApp3Plus")) {
            backupFolder = "OBBackup";
        } else if (Gold.GBWA1().endsWith(".WhatsApp4Plus")) {
            backupFolder = "OBBackup";
        } else if (Gold.GBWA1().endsWith(".WhatsApp5Plus")) {
            backupFolder = "OBBackup";
        } else if (Gold.GBWA1().endsWith(".dordatra")) {
            backupFolder = "OBBackup";
        } else if (Gold.GBWA1().endsWith(".hd2whatsapp")) {
            backupFolder = "OBBackup";
        } else if (Gold.GBWA1().endsWith(".sawhatsapp")) {
            backupFolder = "OBBackup";
        } else if (Gold.GBWA1().endsWith(".sa2whatsapp")) {
            backupFolder = "OBBackup";
        } else if (developer.contains("nadir")) {
            backupFolder = "OBBackup";
        } else {
            backupFolder = "OBBackup";
        }
        return backupFolder;
    }

    public static String themesFolderName() {
        // All branches give the same folder name, which getThemesFolderPath appends to the
        // downloads folder.
        String themesFolderName = "";
        if (developer.contains("nadir")) {
            themesFolderName = "OBThemes";
        } else if (developer.contains("fadi")) {
            themesFolderName = "OBThemes";
        } else if (developer.contains("rami")) {
            themesFolderName = "OBThemes";
        } else if (developer.contains("tariq")) {
            themesFolderName = "OBThemes";
        } else {
            themesFolderName = "OBThemes";
        }
        return themesFolderName;
    }

    public static String insideMedia() {
        // The three blocks below are separate ifs, not one else chain. A tag containing more than
        // one tested word runs each matching block, and the last to assign wins. The final block
        // always assigns because it ends with an else.
        String insideMedia = "WhatsApp";

        if (developer.contains("tariq") || developer.contains("rami")) {
            if (Gold.GBWA1().endsWith(".gowhatsapp")) {
                insideMedia = "GOWhatsApp";
            } else if (Gold.GBWA1().endsWith(".gbwhatsapp")) {
                insideMedia = "GBWhatsApp";
            } else if (Gold.GBWA1().endsWith(".WhatsApp2Plus")) {
                insideMedia = "WhatsApp2Plus";
            } else if (Gold.GBWA1().endsWith(".WhatsApp3Plus")) {
                insideMedia = "WhatsApp3Plus";
            } else if (Gold.GBWA1().endsWith(".WhatsApp4Plus")) {
                insideMedia = "WhatsApp4Plus";
            } else if (Gold.GBWA1().endsWith(".WhatsApp5Plus")) {
                insideMedia = "WhatsApp5Plus";
            } else if (Gold.GBWA1().equals("com.".concat("wh").concat("atsapp"))) {  //wa only
                insideMedia = "WhatsApp";
            }
        }

        if (developer.contains("nadir")) {
            if (Gold.GBWA1().endsWith(".dordatra")) {
                insideMedia = "DordaTra";
            } else if (Gold.GBWA1().endsWith(".hd2whatsapp")) {
                insideMedia = "HD2WhatsApp";
            } else if (Gold.GBWA1().endsWith(".sawhatsapp")) {
                insideMedia = "SAWhatsApp";
            } else if (Gold.GBWA1().endsWith(".sa2whatsapp")) {
                insideMedia = "SA2WhatsApp";
            }
        }

        // When its tag matches, this block replaces anything set earlier. Its else gives a fixed
        // folder name to packages with none of the listed suffixes.
        if (developer.contains("fadi")) {
            if (Gold.GBWA1().endsWith(".gbwhatsapp3")) {
                insideMedia = "GBWhatsApp3";
            } else if (Gold.GBWA1().endsWith(".whatsapp")) {
                insideMedia = "WhatsApp";
            } else if (Gold.GBWA1().endsWith(".yowhatsapp")) {
                insideMedia = "YOWhatsApp";
            } else if (Gold.GBWA1().endsWith(".fmwhatsapp")) {
                insideMedia = "FMWhatsApp";
            } else if (Gold.GBWA1().endsWith(".nowhatsapp2")) {
                insideMedia = "NOWhatsApp2";
            } else if (Gold.GBWA1().endsWith(".nowhatsapp3")) {
                insideMedia = "NOWhatsApp3";
            } else if (Gold.GBWA1().endsWith(".nowhatsapp")) {
                insideMedia = "NOWhatsApp";
            } else {
                insideMedia = "GBWhatsApp";
            }
        }
        return insideMedia;
    }

    public static String waFolder() {
        // waFolder and waSharedPrefs both return insideMedia(), so changing the media name also
        // changes this prefs name and every folder path built on waFolder.
        return insideMedia();
    }

    public static String waSharedPrefs() {
        return waFolder();
    }

    public static String waSharedServerSPrefs() {
        // Fixed preference file names that depend on neither tag nor package.
        return "ab-props";
    }

    public static String waSharedServerPrefs() {
        return "server_prop_preferences";
    }

    public static String waSharedPrivacyPrefs() {
        return "WhatsAppriv";
    }


    public static String AppName = "WhatsApp";

    // Builds the display name from the middle segment of the package name
    public static String AppNameSettings() {
        // The four suffix tests and the exact package match run first, so those packages get a
        // localized string whatever the tag holds. The tag decides only when none of them match.
        String appName = "WhatsApp";
        if (Gold.GBWA1().endsWith(".WhatsApp2Plus")) {
            appName = Gold.getString("wa_gold");
        } else if (Gold.GBWA1().endsWith(".WhatsApp3Plus")) {
            appName = Gold.getString("wa_red");
        } else if (Gold.GBWA1().endsWith(".WhatsApp4Plus")) {
            appName = Gold.getString("wa_plus");
        } else if (Gold.GBWA1().endsWith(".WhatsApp5Plus")) {
            appName = Gold.getString("wa_black");
        } else if (Gold.GBWA1().equals("com.".concat("wh").concat("atsapp"))) {  //wa only
            appName = Gold.getString("wa");
        } else if (developer.contains("nadir")) {
            if (Gold.GBWA1().endsWith(".dordatra") || Gold.GBWA1().endsWith(".sawhatsapp")) {
                // Takes the second dot-separated segment, upper-cases its first three characters
                // and turns each later "app" into "App". For com.dordatra the segment is dordatra,
                // giving DORdatra. The segment must have at least three characters, or charAt
                // throws.
                String[] parts = Gold.GBWA1().split("\\.");
                appName = String.valueOf(parts[1].charAt(0)).toUpperCase() + String.valueOf(parts[1].charAt(1)).toUpperCase() + String.valueOf(parts[1].charAt(2)).toUpperCase() + parts[1].substring(3).replace("app", "App");
            } else if (Gold.GBWA1().endsWith(".hd2whatsapp") || Gold.GBWA1().endsWith(".sa2whatsapp")) {
                String[] parts = Gold.GBWA1().split("\\.");
                // Same rule with four leading characters upper-cased, so the segment needs at
                // least four characters.
                appName = String.valueOf(parts[1].charAt(0)).toUpperCase() + String.valueOf(parts[1].charAt(1)).toUpperCase() + String.valueOf(parts[1].charAt(2)).toUpperCase() + String.valueOf(parts[1].charAt(3)).toUpperCase() + parts[1].substring(4).replace("app", "App");
            } else {
                appName = "WhatsApp";
            }
        } else {
            appName = "WhatsApp";
        }
        return appName;
    }


    public static String[] iconArray() {
        // The resource ID comes from Gold.getID by name and type. This string array is the same
        // for every tag, unlike iconArrayI, which switches prefix.
        return Gold.getContext().getResources().getStringArray(Gold.getID("gb_iconss", "array", Gold.getContext()));
    }

    public static int iconArrayI() {
        // The start value is always replaced by one of the two lookups: an exact tag match picks
        // the ag_ array, and every other tag picks the gb_ array.
        int iconArrayI = 76;
        if (developer.equals("nadir")) {
            iconArrayI = Gold.getID("ag_iconsi", "array", Gold.getContext());
        } else {
            iconArrayI = Gold.getID("gb_iconsi", "array", Gold.getContext());
        }
        return iconArrayI;
    }

    public static String[] notificationArrayV() {
        return Gold.getContext().getResources().getStringArray(Gold.getID("gb_niconsv", "array", Gold.getContext()));
    }

    public static String[] notificationArray() {
        return Gold.getContext().getResources().getStringArray(Gold.getID("gb_niconss", "array", Gold.getContext()));
    }

    public static int notificationArrayI() {
        // Same pattern as iconArrayI. The 0 start value is always overwritten by a resource ID
        // lookup.
        int notificationArrayI = 0;
        if (developer.equals("nadir")) {
            notificationArrayI = Gold.getID("ag_niconsi", "array", Gold.getContext());
        } else {
            notificationArrayI = Gold.getID("gb_niconsi", "array", Gold.getContext());
        }
        return notificationArrayI;
    }

    public static Drawable settingsIcon() {
        Drawable settingsIcon = null;
        // Maps the package suffix to an icon_NN drawable and falls back to icon_76; the tag is not
        // consulted. Different suffix groups reuse numbers: for example, two suffixes both map to
        // icon_77.
        if (Gold.GBWA1().endsWith(".WhatsApp2Plus")) {
            settingsIcon = Gold.getContext().getResources().getDrawable(Gold.getdrawable("icon_77", Gold.getContext()));
        } else if (Gold.GBWA1().endsWith(".WhatsApp3Plus")) {
            settingsIcon = Gold.getContext().getResources().getDrawable(Gold.getdrawable("icon_78", Gold.getContext()));
        } else if (Gold.GBWA1().endsWith(".WhatsApp4Plus")) {
            settingsIcon = Gold.getContext().getResources().getDrawable(Gold.getdrawable("icon_79", Gold.getContext()));
        } else if (Gold.GBWA1().endsWith(".WhatsApp5Plus")) {
            settingsIcon = Gold.getContext().getResources().getDrawable(Gold.getdrawable("icon_80", Gold.getContext()));
        } else if (Gold.GBWA1().endsWith(".dordatra")) {
            settingsIcon = Gold.getContext().getResources().getDrawable(Gold.getdrawable("icon_76", Gold.getContext()));
        } else if (Gold.GBWA1().endsWith(".hd2whatsapp")) {
            settingsIcon = Gold.getContext().getResources().getDrawable(Gold.getdrawable("icon_77", Gold.getContext()));
        } else if (Gold.GBWA1().endsWith(".sawhatsapp")) {
            settingsIcon = Gold.getContext().getResources().getDrawable(Gold.getdrawable("icon_78", Gold.getContext()));
        } else if (Gold.GBWA1().endsWith(".sa2whatsapp")) {
            settingsIcon = Gold.getContext().getResources().getDrawable(Gold.getdrawable("icon_79", Gold.getContext()));
        } else {
            settingsIcon = Gold.getContext().getResources().getDrawable(Gold.getdrawable("icon_76", Gold.getContext()));
        }
        return settingsIcon;
    }


    // Returns the given string reversed
    public static String fe(String text) {
        // A null text appends the four characters of null, so fe(null) returns llun instead of
        // throwing.
        return new StringBuilder().append(text).reverse().toString();
    }

    public static String Saved_VideoNotes = "Saved_VideoNotes";

    /**
     * Evaluated once when the class is initialized, so the theme and font paths below reuse this
     * captured absolute path.
     */
    public static String DownloadFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();

    public static String getThemesFolderPath() {
        // Example: with a downloads folder of /storage/emulated/0/Download the result is
        // /storage/emulated/0/Download/OBThemes/, trailing slash included.
        return DownloadFolder + "/" + themesFolderName() + "/";
    }

    public static String getFontsFolderPath() {
        return DownloadFolder + "/.Fonts/";
    }


    /**
     * The path is the storage root, then the media folder, then the backup folder, then the
     * package name.
     */
    public static String getOldBackupDataPath() {
        // getExternalStorageDirectory returns a File, which string concatenation turns into its
        // path text.
        return Environment.getExternalStorageDirectory() + "/" + waFolder() + "/" + backupFolder() + "/" + Gold.GBWA1();
    }

    public static String getWAFolderPath() {
        File file = Environment.getExternalStorageDirectory();
        // From API level 30 (R) the folder sits under Android/media/<package>/. Earlier versions
        // put it directly under the storage root. For package com.dordatra with folder DordaTra,
        // that gives <root>/Android/media/com.dordatra/DordaTra on newer systems and
        // <root>/DordaTra on older ones.
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) ? (file.getAbsolutePath() + "/Android/media/" + Gold.GBWA1() + "/" + waFolder()) : (file.getAbsolutePath() + "/" + waFolder());
    }

    public static SharedPreferences startup_prefs() {
        // Fixed file name; MODE_PRIVATE keeps the file readable only by this app's user ID.
        return Gold.getContext().getSharedPreferences("startup_prefs", Context.MODE_PRIVATE);
    }

    public static SharedPreferences stockPrefsLight() {
        // The file name is the package name plus _preferences_light, so each installed package
        // keeps its own file.
        return Gold.getContext().getSharedPreferences(Gold.getContext().getPackageName() + "_preferences_light", Context.MODE_PRIVATE);
    }


}
