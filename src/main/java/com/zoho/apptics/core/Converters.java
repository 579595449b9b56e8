/*
 * Turns a list of strings into one comma-joined string and back, so a list can be stored as a
 * single text value.
 */
package com.zoho.apptics.core;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import unnamed.StringUtils;

public final class Converters {
    /**
     * Appends a comma after every element except the last, so ["a","b"] gives "a,b" and an empty
     * list gives "". Elements are not escaped, so a comma inside an element looks the same as a
     * separator.
     */
    public final String fromListToString(ArrayList<String> list) {
        String str2 = "";
        int i = 0;
        for (Object obj : list) {
            int i2 = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            String item = (String) obj;
            if (list.size() - 1 != i) {
                item = item + ",";
            }
            str2 = str2 + item;
            i = i2;
        }
        return str2;
    }

    public final ArrayList<String> fromStringToList(String str) {
        ArrayList<String> arrayList = new ArrayList<>();
        // An empty string yields an empty list, so a list holding a single "" does not round-trip.
        if (str.length() > 0) {
            Iterator it = StringUtils.split(str, new String[]{","}, 0, 6).iterator();
            while (it.hasNext()) {
                arrayList.add((String) it.next());
            }
        }
        return arrayList;
    }
}
