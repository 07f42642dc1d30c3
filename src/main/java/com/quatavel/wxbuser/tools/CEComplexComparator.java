package com.quatavel.wxbuser.tools;

import java.util.Comparator;

/**
 * 中英文混合排序: compares the pinyin of both strings ignoring case, so Chinese and Latin names
 * fall under the same initial letter.
 */
public class CEComplexComparator implements Comparator<String> {

    @Override
    public int compare(String o1, String o2) {
        return PinyinTool.getPinYin(o1).compareToIgnoreCase(PinyinTool.getPinYin(o2));
    }
}
