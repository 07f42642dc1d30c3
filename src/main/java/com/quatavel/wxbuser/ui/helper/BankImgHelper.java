/*
 * Maps a bank name to the mipmap resource id of that bank's card image, and falls back to a
 * generic image when nothing matches. Exact names are tried first through a string switch. Any
 * other name goes through a chain of keyword checks, so shorter or longer forms of a known bank's
 * name still get its image.
 */
package com.quatavel.wxbuser.ui.helper;

import com.quatavel.wxbuser.R;

public class BankImgHelper {


    /**
     * bankName must not be null: a switch on a null String throws NullPointerException before any
     * case is tested.
     */
    public static int choseBankCardImg(String bankName) {
        // This value is kept when neither an exact name nor any keyword matches, for example an
        // empty name.
        int resId = R.mipmap.other_bank_img;

        // Case labels compare the whole string, so extra words or spacing in bankName skip every
        // case and reach the default branch.
        switch (bankName) {
            case "招商银行":
                resId = R.mipmap.zhao_shang_bank_img;
                break;

            case "中国工商银行":
                resId = R.mipmap.gong_shang_bank_img;
                break;

            case "中国农业银行":
                resId = R.mipmap.nong_ye_bank_img;
                break;

            case "中国建设银行":
                resId = R.mipmap.jian_she_bank_img;
                break;

            case "中国民生银行":
                resId = R.mipmap.min_sheng_bank_img;
                break;

            case "中国光大银行":
                resId = R.mipmap.guang_da_bank_img;
                break;

            case "中国银行":
                resId = R.mipmap.zhong_guo_bank_img;
                break;

            case "交通银行":
                resId = R.mipmap.jiao_tong_bank_img;
                break;

            case "兴业银行":
                resId = R.mipmap.xing_ye_bank_img;
                break;

            case "浦发银行":
                resId = R.mipmap.pu_fa_bank_img;
                break;

            case "邮政银行":
                resId = R.mipmap.you_zheng_bank_img;
                break;

            case "广发银行":
                resId = R.mipmap.guang_fa_bank_img;
                break;

            case "中信银行":
                resId = R.mipmap.zhong_xin_bank_img;
                break;

            case "华夏银行":
                resId = R.mipmap.hua_xia_bank_img;
                break;

            case "平安银行":
                resId = R.mipmap.ping_an_bank_img;
                break;
            default:

                // Checks run top to bottom and the first keyword found wins, so a name holding two
                // keywords gets the earlier bank's image. For example, a branch name that contains
                // 平安银行 but is not exactly "平安银行" falls through the switch and is matched here by
                // 平安.
                if (bankName.contains("工商")) {
                    resId = R.mipmap.gong_shang_bank_img;
                } else if (bankName.contains("农业")) {
                    resId = R.mipmap.nong_ye_bank_img;
                } else if (bankName.contains("招商")) {
                    resId = R.mipmap.zhao_shang_bank_img;
                } else if (bankName.contains("建设")) {
                    resId = R.mipmap.jian_she_bank_img;
                } else if (bankName.contains("民生")) {
                    resId = R.mipmap.min_sheng_bank_img;
                } else if (bankName.contains("光大")) {
                    resId = R.mipmap.guang_da_bank_img;
                } else if (bankName.contains("中国银行")) {
                    resId = R.mipmap.zhong_guo_bank_img;
                } else if (bankName.contains("交通")) {
                    resId = R.mipmap.jiao_tong_bank_img;
                } else if (bankName.contains("兴业")) {
                    resId = R.mipmap.xing_ye_bank_img;
                } else if (bankName.contains("浦发")) {
                    resId = R.mipmap.pu_fa_bank_img;
                } else if (bankName.contains("邮政")) {
                    resId = R.mipmap.you_zheng_bank_img;
                } else if (bankName.contains("广发")) {
                    resId = R.mipmap.guang_fa_bank_img;
                } else if (bankName.contains("中信")) {
                    resId = R.mipmap.zhong_xin_bank_img;
                } else if (bankName.contains("华夏")) {
                    resId = R.mipmap.hua_xia_bank_img;
                } else if (bankName.contains("平安")) {
                    resId = R.mipmap.ping_an_bank_img;
                }
                break;
        }
        return resId;
    }
}
