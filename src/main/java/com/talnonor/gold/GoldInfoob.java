/*
 * Provides alternative download links, each chosen by the same tag chain used in GoldInfo. Each
 * method reads the shared static GoldInfo.developer field and the package name from Gold. Each
 * method returns one fixed address, because every branch inside it assigns the same local string.
 */
package com.talnonor.gold;

public class GoldInfoob {

    public static String Download_LINK1() {
        String url = "";
        String url2 = "https://www.mod-site.example/";
        // The nested package test uses contains, so any package holding the substring matches.
        // Both of its arms assign url2, like every other branch.
        if (GoldInfo.developer.contains("nadir")) {
            url = url2;
        } else if (GoldInfo.developer.contains("fadi")) {
            url = url2;
        } else if (GoldInfo.developer.contains("rami")) {
            url = url2;
        } else if (GoldInfo.developer.contains("tariq")) {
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


    public static String Download_LINK2() {
        String url = "";
        // GoldInfo.downloadMsg inserts this link. Its address and branching match
        // GoldInfo.Download_LINK.
        String url2 = "https://downloads.example/HD";

        if (GoldInfo.developer.contains("nadir")) {
            url = url2;
        } else if (GoldInfo.developer.contains("fadi")) {
            url = url2;
        } else if (GoldInfo.developer.contains("rami")) {
            url = url2;
        } else if (GoldInfo.developer.contains("tariq")) {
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


    public static String Download_LINK3() {
        String url = "";
        // Same address and branching as Download_LINK1.
        String url2 = "https://www.mod-site.example/";

        if (GoldInfo.developer.contains("nadir")) {
            url = url2;
        } else if (GoldInfo.developer.contains("fadi")) {
            url = url2;
        } else if (GoldInfo.developer.contains("rami")) {
            url = url2;
        } else if (GoldInfo.developer.contains("tariq")) {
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


    public static String Download_LINK4() {
        String url = "";
        // Same as Download_LINK1 and Download_LINK3. No method here calls another, so a new
        // address must be set in each one separately.
        String url2 = "https://www.mod-site.example/";

        if (GoldInfo.developer.contains("nadir")) {
            url = url2;
        } else if (GoldInfo.developer.contains("fadi")) {
            url = url2;
        } else if (GoldInfo.developer.contains("rami")) {
            url = url2;
        } else if (GoldInfo.developer.contains("tariq")) {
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


}
